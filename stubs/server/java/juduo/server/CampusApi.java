/*
 * Backend replacement written for this project: campus presentations (on-site and online), job fairs,
 * notices, online applications, training, special-recruitment events, and the plain HTML pages
 * whose URLs (weburl) the other replies hand out, including the interview-invitation form.
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import juduo.server.BackendServer.Fail;
import juduo.server.BackendServer.Ok;
import juduo.server.BackendServer.Req;

class CampusApi extends Api {

    CampusApi(BackendServer server) {
        super(server);
    }

    private JobApi jobs() {
        return new JobApi(server);
    }

    @Override
    void register() {
        lectures();
        news();
        nethern();
        train();
        zc();
        route("page", this::page);
    }

    /** A seeded or published row with absolute pic and its page URL. */
    private JsonObject row(Req q, JsonObject o, String pageName) {
        JsonObject c = o.deepCopy();
        c.addProperty("pic", abs(q, Store.str(o, "pic").isEmpty() ? "static/cover.png" : Store.str(o, "pic")));
        c.addProperty("weburl", page(q, pageName, id(o)));
        if (!c.has("name")) {
            c.addProperty("name", Store.str(o, "topic"));
        }
        return c;
    }

    private List<JsonObject> bannerOf(Req q, String table, String pageName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.table(table).values()) {
            if (out.size() < 3) {
                JsonObject r = row(q, o, pageName);
                r.addProperty("linkurl", Store.str(r, "weburl"));
                out.add(r);
            }
        }
        return out;
    }

    /** 1 open (not past its end), 2 under review, 3 closed. */
    private static int state(JsonObject o) {
        int s = Store.num(o, "status");
        if (s == 1 && !Store.str(o, "end").isEmpty() && Store.str(o, "end").compareTo(Store.today()) < 0) {
            return 3;
        }
        return s;
    }

    private static boolean expired(JsonObject o) {
        String end = Store.str(o, "end");
        return !end.isEmpty() && end.compareTo(Store.today()) < 0;
    }

    private JsonObject own(Req q, String table, String what) {
        int uid = q.uid();
        JsonObject o = st.get(table, q.i("id"));
        if (o == null || Store.num(o, "userid") != uid) {
            throw new Fail(what + "不存在");
        }
        return o;
    }

    private JsonObject ownOrNew(Req q, String table, String what) {
        JsonObject u = q.user();
        if (Store.num(u, "type") != 2) {
            throw new Fail("请切换为企业身份");
        }
        if (q.i("id") != 0) {
            return own(q, table, what);
        }
        return st.add(table, Store.obj("userid", id(u), "companyid", id(companyOf(u)), "status", 1,
                "date", Store.now(), "time", Store.tick(), "hit", 0));
    }

    private String schoolName(int id) {
        return st.topicOf(schools(), id);
    }

    private JsonArray schools() {
        return st.refArr("options", "schools");
    }

    // ---- presentations ----

    private void lectures() {
        route("news/lecture", q -> {
            int schid = q.i("schid");
            int status = q.i("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("lecture", o -> Store.num(o, "status") == 1
                    && (schid == 0 || Store.num(o, "schoolid") == schid)
                    && (status == 0 || (status == 1) != expired(o))))) {
                JsonObject r = row(q, o, "lecture");
                r.addProperty("schoolname", schoolName(Store.num(o, "schoolid")));
                r.addProperty("daterange", Store.str(o, "start") + " 至 " + Store.str(o, "end"));
                out.add(r);
            }
            JsonObject l = lists(q, out);
            l.add("schools", schoolTree());
            return l;
        });
        route("news/mylecture", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("lecture", o -> Store.num(o, "userid") == uid
                    && (scene == 0 || state(o) == scene)))) {
                JsonObject r = row(q, o, "lecture");
                r.addProperty("schoolname", schoolName(Store.num(o, "schoolid")));
                r.addProperty("stname", JobApi.statusName(state(o)));
                r.addProperty("date", Store.str(o, "start"));
                out.add(r);
            }
            return lists(q, out);
        });
        route("news/editlecture", q -> {
            JsonObject d;
            if (q.i("id") == 0) {
                q.user();
                return Store.obj("schools", schoolTree());
            } else {
                JsonObject o = own(q, "lecture", "宣讲会");
                d = o.deepCopy();
                d.addProperty("pic", abs(q, Store.str(o, "pic")));
                d.addProperty("schoolname", schoolName(Store.num(o, "schoolid")));
                d.addProperty("pname", schoolParent(Store.num(o, "schoolid")));
            }
            return Store.obj("data", d, "schools", schoolTree());
        });
        route("news/publishlecture", q -> {
            String topic = q.need("topic", "宣讲会标题");
            if (q.i("schoolid") == 0) {
                throw new Fail("请选择学校");
            }
            String start = q.need("start", "开始时间");
            String end = q.need("end", "结束时间");
            JsonObject o = ownOrNew(q, "lecture", "宣讲会");
            o.addProperty("topic", topic);
            o.addProperty("schoolid", q.i("schoolid"));
            o.addProperty("pic", rel(q, q.s("pic")));
            o.addProperty("content", q.s("content"));
            o.addProperty("start", start);
            o.addProperty("end", end);
            o.addProperty("companyname", Store.str(companyById(Store.num(o, "companyid")), "topic"));
            return new Ok("发布成功", Store.obj("Id", id(o)));
        });
        route("news/lectureoperat", q -> {
            JsonObject o = own(q, "lecture", "宣讲会");
            switch (q.i("scene")) {
                case 1:
                    o.addProperty("status", 1);
                    return new Ok("已开放", null);
                case 2:
                    o.addProperty("status", 3);
                    return new Ok("已关闭", null);
                case 3:
                    st.table("lecture").remove(id(o));
                    return new Ok("删除成功", null);
                default:
                    throw new Fail("操作类型错误");
            }
        });
        route("news/skylecture", q -> {
            int cateid = q.i("cateid");
            int status = q.i("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.find("sky", o -> (cateid == 0 || Store.num(o, "cateid") == cateid)
                    && (status == 0 || (status == 1) != expired(o)))) {
                JsonObject r = row(q, o, "sky");
                r.addProperty("date", Store.str(o, "start"));
                out.add(r);
            }
            JsonObject l = lists(q, out);
            l.add("cateList", st.refArr("options", "skycate"));
            return l;
        });
        route("news/skyitem", q -> {
            JsonObject o = st.need("sky", Store.num(Store.obj("v", q.s("id")), "v"), "宣讲");
            o.addProperty("count", Store.num(o, "count") + 1);
            return Store.obj("data", Store.obj("Id", id(o), "topic", Store.str(o, "topic"),
                    "weburl", page(q, "sky", id(o)), "liveurl", abs(q, Store.str(o, "liveurl"))));
        });
    }

    private JsonArray schoolTree() {
        JsonArray out = new JsonArray();
        for (JsonElement e : schools()) {
            JsonObject g = e.getAsJsonObject();
            JsonArray childs = new JsonArray();
            for (JsonElement c : g.getAsJsonArray("childs")) {
                JsonObject s = c.getAsJsonObject();
                childs.add(Store.obj("Id", id(s), "name", Store.str(s, "topic"), "topic", Store.str(s, "topic")));
            }
            out.add(Store.obj("Id", id(g), "name", Store.str(g, "topic"), "topic", Store.str(g, "topic"), "childs", childs));
        }
        return out;
    }

    private String schoolParent(int id) {
        for (JsonElement e : schools()) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("childs")) {
                if (id(c.getAsJsonObject()) == id) {
                    return Store.str(e.getAsJsonObject(), "topic");
                }
            }
        }
        return "";
    }

    // ---- job fairs and notices ----

    private void news() {
        route("news/jobfair", q -> {
            int cityid = q.i("cityid");
            int cateid = q.i("cateid");
            int timeid = q.i("timeid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.find("jobfair", o -> (cityid == 0 || Store.num(o, "cityid") == cityid)
                    && (cateid == 0 || Store.num(o, "cateid") == cateid)
                    && (timeid == 0 || (timeid == 1) != expired(o)))) {
                JsonObject r = row(q, o, "jobfair");
                r.addProperty("cityname", st.regionName(Store.num(o, "cityid")));
                r.addProperty("date", Store.str(o, "start") + " 至 " + Store.str(o, "end"));
                out.add(r);
            }
            JsonObject l = lists(q, out);
            l.add("banner", JobApi.arrOf(bannerOf(q, "jobfair", "jobfair")));
            l.add("cateList", st.refArr("options", "jobfaircate"));
            l.add("timeList", st.refArr("options", "jobfairtime"));
            return l;
        });
        route("news/notice", q -> {
            int cateid = q.i("cateid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.find("notice", o -> cateid == 0 || Store.num(o, "cateid") == cateid)) {
                out.add(row(q, o, "notice"));
            }
            JsonObject l = lists(q, out);
            l.add("banner", JobApi.arrOf(bannerOf(q, "notice", "notice")));
            JsonArray cates = new JsonArray();
            for (JsonElement e : st.refArr("options", "noticecate")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("weburl", "");
                cates.add(c);
            }
            l.add("cateList", cates);
            return l;
        });
    }

    // ---- online applications ----

    private void nethern() {
        route("news/nethern", q -> {
            int cityid = q.i("cityid");
            int cateid = q.i("cateid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("nethern", o -> state(o) == 1
                    && (cityid == 0 || Store.num(o, "city") == cityid || Store.num(o, "province") == cityid)
                    && (cateid == 0 || Store.num(o, "inftype") == cateid)))) {
                JsonObject r = row(q, o, "nethern");
                r.addProperty("daterange", Store.str(o, "start") + " 至 " + Store.str(o, "end"));
                out.add(r);
            }
            JsonObject l = lists(q, out);
            l.add("banner", JobApi.arrOf(bannerOf(q, "nethern", "nethern")));
            JsonArray cates = new JsonArray();
            for (JsonElement e : st.refArr("options", "netherncate")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("name", Store.str(c, "topic"));
                c.addProperty("pic", abs(q, "static/cate.png"));
                c.addProperty("weburl", "");
                cates.add(c);
            }
            l.add("cateList", cates);
            return l;
        });
        route("news/mynethern", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("nethern", o -> Store.num(o, "userid") == uid))) {
                JsonObject r = row(q, o, "nethern");
                r.addProperty("stname", JobApi.statusName(state(o)));
                out.add(r);
            }
            return lists(q, out);
        });
        route("news/delnethern", q -> {
            st.table("nethern").remove(id(own(q, "nethern", "网申")));
            return new Ok("删除成功", null);
        });
        route("news/editnethern", q -> {
            JsonObject o = own(q, "nethern", "网申");
            JsonObject d = o.deepCopy();
            d.addProperty("pic", abs(q, Store.str(o, "pic")));
            d.addProperty("pname", st.regionName(Store.num(o, "province")));
            d.addProperty("cname", st.regionName(Store.num(o, "city")));
            d.addProperty("inftname", st.topicOf(st.refArr("options", "netherncate"), Store.num(o, "inftype")));
            return Store.obj("data", d);
        });
        route("news/publishnethern", q -> {
            String topic = q.need("topic", "标题");
            if (q.i("inftype") == 0) {
                throw new Fail("请选择网申类型");
            }
            JsonObject o = ownOrNew(q, "nethern", "网申");
            o.addProperty("topic", topic);
            for (String k : new String[]{"province", "city", "inftype"}) {
                o.addProperty(k, q.i(k));
            }
            for (String k : new String[]{"intro", "content", "start", "end"}) {
                o.addProperty(k, q.s(k));
            }
            o.addProperty("pic", rel(q, q.s("pic")));
            return new Ok("发布成功", Store.obj("Id", id(o)));
        });
    }

    // ---- training ----

    private JsonArray trainRegions(JsonObject user) {
        int city = 0;
        if (user != null) {
            city = Store.num(companyOf(user), "city");
        }
        JsonObject[] r = city == 0 ? null : st.region(city);
        JsonObject c = r == null || r[1] == null ? st.cities().get(0) : r[1];
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("childs")) {
            JsonObject d = e.getAsJsonObject();
            out.add(Store.obj("Id", id(d), "name", Store.str(d, "name"), "topic", Store.str(d, "name")));
        }
        return out;
    }

    private JsonObject trainItem(Req q, JsonObject o) {
        JsonObject r = o.deepCopy();
        JsonArray atlas = absAll(q, o.get("atlas"));
        r.add("atlas", atlas);
        r.addProperty("pic", atlas.size() > 0 ? atlas.get(0).getAsString() : abs(q, "static/cover.png"));
        r.addProperty("region", st.regionName(Store.num(o, "regionid")));
        r.addProperty("regionname", st.regionName(Store.num(o, "regionid")));
        JsonObject c = companyById(Store.num(o, "companyid"));
        r.addProperty("companyname", Store.str(c, "topic"));
        r.addProperty("address", Store.str(c, "address").isEmpty() ? Store.str(r, "region") : Store.str(c, "address"));
        r.addProperty("name", Store.str(o, "topic"));
        r.addProperty("stname", JobApi.statusName(state(o)));
        return r;
    }

    private void train() {
        route("train/index", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("train", o -> Store.num(o, "status") == 1))) {
                out.add(trainItem(q, o));
            }
            JsonObject l = lists(q, out);
            l.add("banner", JobApi.arrOf(jobs().banners(q)));
            JsonArray menus = new JsonArray();
            for (JsonElement e : st.refArr("options", "traincategory")) {
                JsonObject c = e.getAsJsonObject();
                menus.add(Store.obj("Id", id(c), "topic", Store.str(c, "topic"), "pic", abs(q, "static/menu.png")));
            }
            l.add("menus", menus);
            return l;
        });
        route("train/item", q -> {
            JsonObject o = st.need("train", q.i("id"), "培训");
            JsonObject d = trainItem(q, o);
            JsonObject c = companyById(Store.num(o, "companyid"));
            JsonObject u = st.user(Store.num(o, "userid"));
            d.addProperty("phone", Store.str(c, "phone").isEmpty() ? Store.str(u, "phone") : Store.str(c, "phone"));
            d.addProperty("username", Store.str(c, "username").isEmpty() ? nameOf(u) : Store.str(c, "username"));
            d.addProperty("ryaccount", Store.str(u, "ryaccount"));
            return Store.obj("data", d, "company", jobs().companyItem(q, c));
        });
        route("train/lists", q -> {
            int ctag = q.i("ctag");
            int mtag = q.i("mtag");
            int quyu = q.i("quyu");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("train", o -> Store.num(o, "status") == 1
                    && (ctag == 0 || Store.num(o, "ctag") == ctag) && (mtag == 0 || Store.num(o, "stag") == mtag)
                    && (quyu == 0 || Store.num(o, "regionid") == quyu)))) {
                out.add(trainItem(q, o));
            }
            JsonObject l = lists(q, out);
            JsonArray cats = new JsonArray();
            for (JsonElement e : st.refArr("options", "traincategory")) {
                JsonObject c = e.getAsJsonObject();
                if (ctag == 0) {
                    cats.add(Store.obj("Id", id(c), "name", Store.str(c, "topic"), "topic", Store.str(c, "topic")));
                } else if (id(c) == ctag) {
                    for (JsonElement s : c.getAsJsonArray("childs")) {
                        JsonObject sc = s.getAsJsonObject();
                        cats.add(Store.obj("Id", id(sc), "name", Store.str(sc, "topic"), "topic", Store.str(sc, "topic")));
                    }
                }
            }
            l.add("category", cats);
            l.add("region", trainRegions(q.me));
            return l;
        });
        route("train/pubparam", q -> {
            JsonObject u = q.user();
            JsonArray cats = new JsonArray();
            for (JsonElement e : st.refArr("options", "traincategory")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("count", c.getAsJsonArray("childs").size());
                cats.add(c);
            }
            JsonObject out = Store.obj("category", cats, "region", trainRegions(u));
            if (q.i("id") != 0) {
                out.add("data", trainItem(q, own(q, "train", "培训")));
            }
            return out;
        });
        route("train/publish", q -> {
            String topic = q.need("topic", "培训标题");
            if (q.i("ctag") == 0) {
                throw new Fail("请选择培训类别");
            }
            JsonObject o = ownOrNew(q, "train", "培训");
            o.addProperty("topic", topic);
            o.addProperty("content", q.s("content"));
            o.add("atlas", relAll(q, q.s("atlas")));
            o.addProperty("regionid", q.i("regionid"));
            o.addProperty("ctag", q.i("ctag"));
            o.addProperty("stag", q.i("stag"));
            return new Ok("发布成功", Store.obj("Id", id(o)));
        });
        route("train/mytrain", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("train", o -> Store.num(o, "userid") == uid
                    && (scene == 0 || Store.num(o, "status") == scene)))) {
                out.add(trainItem(q, o));
            }
            return lists(q, out);
        });
        route("train/trainoperat", q -> {
            JsonObject o = own(q, "train", "培训");
            switch (q.i("scene")) {
                case 1:
                    o.addProperty("status", 1);
                    return new Ok("已开放", null);
                case 2:
                    o.addProperty("status", 3);
                    return new Ok("已关闭", null);
                case 3:
                    st.table("train").remove(id(o));
                    return new Ok("删除成功", null);
                default:
                    throw new Fail("操作类型错误");
            }
        });
    }

    // ---- special recruitment ----

    private void zc() {
        route("zc/lists", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.table("zc").values()) {
                JsonObject r = row(q, o, "zc");
                r.addProperty("weburl", Store.num(o, "web") == 1 ? page(q, "zc", id(o)) : "");
                out.add(r);
            }
            return lists(q, out);
        });
        route("zc/item", q -> {
            JsonObject z = st.need("zc", q.i("id"), "专场");
            JobApi j = jobs();
            List<JsonObject> comps = new ArrayList<>();
            for (JsonObject c : j.companies()) {
                comps.add(j.companyItem(q, c));
            }
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject o : j.openJobs(o -> Store.num(o, "type") == JobApi.FULL_TIME)) {
                jobs.add(j.jobItem(q, o));
            }
            JsonObject l = lists(q, jobs);
            l.add("banner", JobApi.arrOf(List.of(Store.obj("Id", id(z), "topic", Store.str(z, "topic"),
                    "pic", abs(q, Store.str(z, "pic")), "linkurl", "", "jumptype", 0, "jumpid", 0))));
            JsonArray cats = new JsonArray();
            for (JsonElement e : st.ref.get("positions").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                cats.add(Store.obj("Id", id(p), "topic", Store.str(p, "topic"), "pic", abs(q, "static/position.png")));
            }
            l.add("category", cats);
            l.add("companys", Store.obj("lists", comps));
            l.add("data", row(q, z, "zc"));
            return l;
        });
    }

    // ---- pages ----

    private Object page(Req q) {
        String name = q.path.substring(q.path.indexOf('/') + 1).toLowerCase();
        int id = q.i("id");
        switch (name) {
            case "invite":
                return invite(q);
            case "help":
                for (JsonElement e : st.refArr("options", "help")) {
                    JsonObject g = e.getAsJsonObject();
                    if (id(g) == id) {
                        return html(Store.str(g, "topic"), text(Store.str(g, "content")));
                    }
                    for (JsonElement c : g.getAsJsonArray("childs")) {
                        if (id(c.getAsJsonObject()) == id) {
                            return html(Store.str(c.getAsJsonObject(), "topic"), text(Store.str(c.getAsJsonObject(), "content")));
                        }
                    }
                }
                throw new Fail("页面不存在");
            case "lottery":
                return html("积分抽奖", "<p>每次抽奖消耗积分，奖品以实际为准。</p>");
            case "zc":
                return zcPage(q, st.need("zc", id, "专场"));
            case "protocol":
                return html("协议", text(Store.str(st.refObj("options").getAsJsonObject("protocol"), String.valueOf(id))));
            default:
                JsonObject o = st.get(name, id);
                if (o == null) {
                    throw new Fail("页面不存在");
                }
                o.addProperty("hit", Store.num(o, "hit") + 1);
                String body = text(Store.str(o, "content").isEmpty() ? Store.str(o, "intro") : Store.str(o, "content"));
                if (!Store.str(o, "start").isEmpty()) {
                    body = "<p>时间：" + esc(Store.str(o, "start")) + " 至 " + esc(Store.str(o, "end")) + "</p>" + body;
                }
                return html(Store.str(o, "topic"), body);
        }
    }

    /** A special recruitment event as a page: its companies and jobs call the app's bridge. */
    private Object zcPage(Req q, JsonObject z) {
        StringBuilder b = new StringBuilder(text(Store.str(z, "content")));
        JobApi j = jobs();
        for (JsonObject c : j.companies()) {
            b.append("<p><a href=\"javascript:window.juduo.openCompany(").append(id(c)).append(")\">")
                    .append(esc(Store.str(c, "topic"))).append("</a></p>");
        }
        for (JsonObject o : j.openJobs(o -> Store.num(o, "type") == JobApi.FULL_TIME)) {
            b.append("<p><a href=\"javascript:window.juduo.openJob(").append(id(o)).append(")\">")
                    .append(esc(Store.str(o, "position"))).append("</a></p>");
        }
        return html(Store.str(z, "topic"), b.toString());
    }

    /** The interview-invitation form (GET) and its submission (POST, or GET with submit=1). */
    private Object invite(Req q) {
        JsonObject link = st.first("invitelink", l -> Store.str(l, "key").equals(q.s("key")));
        if (link == null) {
            return html("面试邀请", "<p>链接无效或已过期</p>");
        }
        if (q.f.containsKey("audate") || "1".equals(q.s("submit"))) {
            JsonObject i;
            try {
                i = jobs().createInterview(link, q.i("jobid"), q.s("audate"), q.s("address"), q.s("content"));
            } catch (Fail e) {
                return html("面试邀请", "<p class=\"error\">" + esc(e.getMessage()) + "</p><p><a href=\"javascript:history.back()\">返回</a></p>");
            }
            int inviteId = id(i);
            // The app's web view hands the id on through its bridge, window.juduo.inviteSent.
            String body = "<p>面试邀请已发送</p><p>邀请编号：<span id=\"inviteId\">" + inviteId + "</span></p>"
                    + "<script>if(window.juduo){window.juduo.inviteSent('" + inviteId + "');}</script>";
            return new BackendServer.Body("text/html; charset=utf-8", doc("面试邀请", body));
        }
        int cuid = Store.num(link, "companyuid");
        JsonObject seeker = st.user(Store.num(link, "userid"));
        StringBuilder opts = new StringBuilder();
        for (JsonObject j : Store.newest(st.find("job", j -> Store.num(j, "userid") == cuid && Store.num(j, "status") == 1))) {
            opts.append("<option value=\"").append(id(j)).append("\">").append(esc(Store.str(j, "position"))).append("</option>");
        }
        JsonObject c = companyOf(st.user(cuid));
        String form = "<p>邀请 " + esc(Store.str(resumeOf(seeker), "username").isEmpty() ? nameOf(seeker)
                : Store.str(resumeOf(seeker), "username")) + " 参加面试</p>"
                + "<form method=\"post\" action=\"invite?key=" + esc(Store.str(link, "key")) + "\">"
                + "<p>面试职位 <select name=\"jobid\">" + opts + "</select></p>"
                + "<p>面试时间 <input name=\"audate\" placeholder=\"2026-01-01 10:00\"></p>"
                + "<p>面试地址 <input name=\"address\" value=\"" + esc(Store.str(c, "address")) + "\"></p>"
                + "<p>备注 <textarea name=\"content\"></textarea></p>"
                + "<p><button type=\"submit\">发送邀请</button></p></form>";
        return html("面试邀请", form);
    }

    private static String text(String s) {
        StringBuilder b = new StringBuilder();
        for (String line : s.split("\n")) {
            b.append("<p>").append(esc(line)).append("</p>");
        }
        return b.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static BackendServer.Body html(String title, String body) {
        return new BackendServer.Body("text/html; charset=utf-8", doc(esc(title), "<h3>" + esc(title) + "</h3>" + body));
    }

    private static byte[] doc(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
