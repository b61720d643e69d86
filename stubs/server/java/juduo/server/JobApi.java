/*
 * Backend replacement written for this project: home page, full- and part-time jobs (one id space),
 * companies, talents (public résumés), applications, favourites, reports, interviews and the
 * "who viewed me" letters.
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import juduo.server.BackendServer.Fail;
import juduo.server.BackendServer.Ok;
import juduo.server.BackendServer.Req;

class JobApi extends Api {

    static final int PART_TIME = 1;
    static final int FULL_TIME = 2;
    private int changeRound;

    JobApi(BackendServer server) {
        super(server);
    }

    private AccountApi account() {
        return new AccountApi(server);
    }

    @Override
    void register() {
        home();
        jobs();
        companySide();
        talents();
        interviews();
        letters();
    }

    // ---- views ----

    /** A job as the lists show it. */
    JsonObject jobItem(Req q, JsonObject j) {
        JsonObject c = companyById(Store.num(j, "companyid"));
        JsonObject poster = st.user(Store.num(j, "userid"));
        JsonObject o = Store.obj("Id", id(j), "type", Store.num(j, "type"), "position", Store.str(j, "position"),
                "topic", Store.str(j, "position"), "name", Store.str(j, "position"),
                "companyname", Store.str(j, "companyname"), "pic", companyPic(q, c),
                "region", st.regionName(Store.num(j, "region")), "regionid", Store.num(j, "region"),
                "salaryrange", Store.str(j, "salaryrange"), "salary", Store.str(j, "salary"),
                "salaryunit", Store.str(j, "salaryunit"), "explimit", Store.str(j, "explimit"),
                "xueli", Store.str(j, "xueli"), "welfare", j.has("welfare") ? j.get("welfare") : new JsonArray(),
                "username", poster == null ? "" : nameOf(poster), "authstatus", Store.num(c, "authstatus"),
                "date", Store.str(j, "date"), "status", Store.num(j, "status"), "stname", statusName(Store.num(j, "status")),
                "enabled", Store.num(j, "enabled"), "address", Store.str(j, "address"),
                "neednum", Store.str(j, "neednum"), "lat", Store.str(j, "lat"), "lng", Store.str(j, "lng"));
        return o;
    }

    static String statusName(int status) {
        return status == 1 ? "开放中" : status == 2 ? "审核中" : "已关闭";
    }

    String companyPic(Req q, JsonObject c) {
        String p = Store.str(c, "pic");
        return abs(q, p.isEmpty() ? "static/logo.png" : p);
    }

    /** A company as the lists show it. */
    JsonObject companyItem(Req q, JsonObject c) {
        int cid = id(c);
        List<JsonObject> open = openJobs(j -> Store.num(j, "companyid") == cid);
        return Store.obj("Id", cid, "topic", Store.str(c, "topic"), "name", Store.str(c, "topic"), "pic", companyPic(q, c),
                "industryname", industryName(c), "qyxzname", natureName(c), "scale", Store.str(c, "scale"),
                "count", open.size(), "position", open.isEmpty() ? "" : Store.str(open.get(0), "position"),
                "authstatus", Store.num(c, "authstatus"), "jumptype", 1, "jumpid", cid, "linkurl", "", "weburl", "");
    }

    String industryName(JsonObject c) {
        return st.topicOf(st.refArr("options", "industry"), Store.num(c, "industry"));
    }

    String natureName(JsonObject c) {
        return st.topicOf(st.refArr("options", "nature"), Store.num(c, "qyxz"));
    }

    List<JsonObject> openJobs(Predicate<JsonObject> p) {
        return Store.newest(st.find("job", j -> Store.num(j, "status") == 1 && p.test(j)));
    }

    /** Companies with a name (a profile saved), newest first. */
    List<JsonObject> companies() {
        return Store.newest(st.find("company", c -> !Store.str(c, "topic").isEmpty()));
    }

    // ---- home ----

    private void home() {
        route("index/index", q -> {
            List<JsonObject> comps = new ArrayList<>();
            for (JsonObject c : companies()) {
                comps.add(companyItem(q, c));
            }
            List<JsonObject> famous = new ArrayList<>(comps);
            famous.sort((a, b) -> Store.num(b, "count") - Store.num(a, "count"));
            return Store.obj("banner", banners(q), "hotposition", hotPositions(q), "special", specials(q),
                    "famous", famous.subList(0, Math.min(6, famous.size())), "companys", comps.subList(0, Math.min(6, comps.size())));
        });
        route("index/changeit", q -> {
            int round = ++changeRound;
            List<JsonObject> all = new ArrayList<>();
            switch (q.i("scene")) {
                case 1:
                    companies().forEach(c -> all.add(companyItem(q, c)));
                    break;
                case 2:
                    all.addAll(specials(q));
                    break;
                case 3:
                    companies().forEach(c -> all.add(companyItem(q, c)));
                    all.sort((a, b) -> Store.num(b, "count") - Store.num(a, "count"));
                    break;
                default:
                    throw new Fail("未知的类型");
            }
            if (all.size() > 1) {
                Collections.rotate(all, -(round % all.size()));
            }
            return Store.obj("data", all.subList(0, Math.min(6, all.size())));
        });
    }

    List<JsonObject> banners(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.table("banner").values()) {
            JsonObject c = b.deepCopy();
            c.addProperty("pic", abs(q, Store.str(b, "pic")));
            c.addProperty("linkurl", page(q, "banner", id(b)));
            c.addProperty("weburl", Store.str(c, "linkurl"));
            out.add(c);
        }
        List<JsonObject> jobs = openJobs(j -> true);
        if (!jobs.isEmpty()) {
            JsonObject j = jobs.get(0);
            out.add(Store.obj("Id", 0, "topic", Store.str(j, "position"), "pic", abs(q, "static/banner.png"), "linkurl", "",
                    "weburl", "", "jumptype", Store.num(j, "type") == FULL_TIME ? 2 : 3, "jumpid", id(j)));
        }
        return out;
    }

    List<JsonObject> hotPositions(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.ref.get("positions").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            out.add(Store.obj("Id", id(p), "topic", Store.str(p, "topic"), "pic", abs(q, "static/position.png"),
                    "bgColor", "#EEF5FF", "textColor", "#3A7BF6", "jumptype", 0, "jumpid", id(p), "linkurl", "", "weburl", ""));
        }
        return out;
    }

    List<JsonObject> specials(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject z : st.table("zc").values()) {
            JsonObject c = z.deepCopy();
            c.addProperty("pic", abs(q, Store.str(z, "pic")));
            c.addProperty("weburl", Store.num(z, "web") == 1 ? page(q, "zc", id(z)) : "");
            c.addProperty("jumpid", id(z));
            c.addProperty("linkurl", "");
            out.add(c);
        }
        return out;
    }

    // ---- seeker: jobs ----

    private void jobs() {
        route("jobs/quanzhi", q -> {
            String kwd = q.s("kwd");
            int quyu = q.i("quyu");
            int zhiwei = q.i("zhiwei");
            String xinzi = q.s("xinzi");
            String jingyan = q.s("jingyan");
            String xueli = q.s("xueli");
            List<JsonObject> l = openJobs(j -> Store.num(j, "type") == FULL_TIME
                    && (kwd.isEmpty() || Store.has(Store.str(j, "position"), kwd) || Store.has(Store.str(j, "companyname"), kwd))
                    && (quyu == 0 || Store.num(j, "region") == quyu || st.cityOf(Store.num(j, "region")) == quyu)
                    && (zhiwei == 0 || Store.num(j, "ctag") == zhiwei || Store.num(j, "mtag") == zhiwei || Store.num(j, "stag") == zhiwei)
                    && any(xinzi, Store.str(j, "salaryrange")) && any(jingyan, Store.str(j, "explimit"))
                    && any(xueli, Store.str(j, "xueli")));
            if (q.i("scene") == 1) {
                l.sort((a, b) -> Store.num(st.get("company", Store.num(b, "companyid")), "authstatus")
                        - Store.num(st.get("company", Store.num(a, "companyid")), "authstatus"));
            }
            return withBanner(q, items(q, l));
        });
        route("jobs/jianzhi", q -> {
            String kwd = q.s("kwd");
            int quyu = q.i("quyu");
            int zhiwei = q.i("zhiwei");
            String xinzi = q.s("xinzi");
            String jiesuan = q.s("jiesuan");
            List<JsonObject> l = openJobs(j -> Store.num(j, "type") == PART_TIME
                    && (kwd.isEmpty() || Store.has(Store.str(j, "position"), kwd) || Store.has(Store.str(j, "companyname"), kwd))
                    && (quyu == 0 || Store.num(j, "region") == quyu || st.cityOf(Store.num(j, "region")) == quyu)
                    && (zhiwei == 0 || Store.num(j, "ctag") == zhiwei)
                    && any(xinzi, Store.str(j, "salaryunit")) && any(jiesuan, Store.str(j, "settleway")));
            return items(q, l);
        });
        route("jobs/nearbyjob", q -> {
            double lat = parse(q.s("lat"));
            double lng = parse(q.s("lng"));
            int type = q.i("scene") == 1 ? FULL_TIME : PART_TIME;
            List<JsonObject> l = openJobs(j -> Store.num(j, "type") == type && !Store.str(j, "lat").isEmpty());
            l.sort((a, b) -> Double.compare(dist(a, lat, lng), dist(b, lat, lng)));
            return withBanner(q, items(q, l));
        });
        route("jobs/qzzwitem", q -> {
            JsonObject j = job(q.i("id"), FULL_TIME);
            JsonObject d = jobDetail(q, j);
            JsonObject c = companyById(Store.num(j, "companyid"));
            List<JsonObject> rec = new ArrayList<>();
            for (JsonObject r : openJobs(o -> Store.num(o, "type") == FULL_TIME && id(o) != id(j))) {
                if (rec.size() < 5) {
                    rec.add(jobItem(q, r));
                }
            }
            return Store.obj("data", d, "company", companyItem(q, c), "welfare", j.get("welfare"), "recommend", rec,
                    "isfav", d.get("isfav"));
        });
        route("jobs/jzzwitem", q -> {
            JsonObject j = job(q.i("id"), PART_TIME);
            JsonObject d = jobDetail(q, j);
            List<JsonObject> rec = new ArrayList<>();
            for (JsonObject r : openJobs(o -> Store.num(o, "type") == PART_TIME && id(o) != id(j))) {
                if (rec.size() < 5) {
                    rec.add(jobItem(q, r));
                }
            }
            return Store.obj("data", d, "company", companyItem(q, companyById(Store.num(j, "companyid"))), "recommend", rec);
        });
        route("jobs/putresume", q -> apply(q, FULL_TIME, "投递成功", "您已投递过该职位"));
        route("jobs/signup", q -> apply(q, PART_TIME, "报名成功", "您已报名过该兼职"));
        route("jobs/favgangwei", q -> {
            int uid = q.uid();
            JsonObject j = st.need("job", q.i("id"), "职位");
            JsonObject f = st.first("fav", o -> Store.num(o, "userid") == uid && Store.num(o, "jobid") == id(j));
            if (f != null) {
                st.table("fav").remove(id(f));
                return new Ok("已取消收藏", Store.obj("isfav", 0));
            }
            st.add("fav", Store.obj("userid", uid, "jobid", id(j), "type", Store.num(j, "type"), "date", Store.now(),
                    "time", Store.tick()));
            return new Ok("收藏成功", Store.obj("isfav", 1));
        });
        route("jobs/doreport", q -> {
            int uid = q.uid();
            if (q.i("id") == 0) {
                throw new Fail("举报对象不存在");
            }
            if (q.i("type") == 0) {
                throw new Fail("请选择举报类型");
            }
            st.add("report", Store.obj("userid", uid, "targetid", q.i("id"), "type", q.i("type"), "content", q.s("content"),
                    "pics", relAll(q, q.s("pics")), "date", Store.now()));
            return new Ok("举报成功，我们会尽快处理", null);
        });
        route("user/myputresume", q -> {
            int uid = q.uid();
            int type = q.i("scene") == 1 ? PART_TIME : FULL_TIME;
            return myJobs(q, Store.newest(st.find("apply", a -> Store.num(a, "userid") == uid && Store.num(a, "type") == type)));
        });
        route("user/myfavjobs", q -> {
            int uid = q.uid();
            int type = q.i("scene") == 1 ? PART_TIME : FULL_TIME;
            return myJobs(q, Store.newest(st.find("fav", a -> Store.num(a, "userid") == uid && Store.num(a, "type") == type)));
        });
        route("user/delfavjob", q -> {
            int uid = q.uid();
            int id = q.i("id");
            JsonObject f = st.first("fav", o -> Store.num(o, "userid") == uid && id(o) == id);
            if (f == null) {
                throw new Fail("收藏不存在");
            }
            st.table("fav").remove(id(f));
            return new Ok("已取消收藏", null);
        });
    }

    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals("不限") || filter.equals("全部") || value.contains(filter) || filter.contains(value) && !value.isEmpty();
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dist(JsonObject j, double lat, double lng) {
        return Math.pow(parse(Store.str(j, "lat")) - lat, 2) + Math.pow(parse(Store.str(j, "lng")) - lng, 2);
    }

    private JsonObject withBanner(Req q, JsonObject lists) {
        lists.add("banner", arrOf(banners(q)));
        return lists;
    }

    static JsonArray arrOf(List<JsonObject> l) {
        return Store.arr(l);
    }

    private JsonObject items(Req q, List<JsonObject> jobs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : Store.page(jobs, q)) {
            out.add(jobItem(q, j));
        }
        return Store.obj("limit", q.limit(), "page", q.page(), "total", jobs.size(), "lists", out);
    }

    private JsonObject job(int id, int type) {
        JsonObject j = st.get("job", id);
        if (j == null || Store.num(j, "type") != type) {
            throw new Fail("职位不存在");
        }
        return j;
    }

    private JsonObject jobDetail(Req q, JsonObject j) {
        JsonObject d = j.deepCopy();
        d.add("welfare", j.has("welfare") ? j.get("welfare") : new JsonArray());
        JsonObject item = jobItem(q, j);
        for (String k : new String[]{"pic", "region", "username", "authstatus", "stname"}) {
            d.add(k, item.get(k));
        }
        d.addProperty("regionid", Store.num(j, "region"));
        JsonObject poster = st.user(Store.num(j, "userid"));
        d.addProperty("ryaccount", Store.str(poster, "ryaccount"));
        d.addProperty("phone", Store.str(companyById(Store.num(j, "companyid")), "phone"));
        d.addProperty("workdate", Store.str(j, "startdate") + "至" + Store.str(j, "enddate"));
        d.addProperty("worktime", Store.str(j, "starttime") + "-" + Store.str(j, "endtime"));
        int fav = 0;
        int applied = 0;
        if (q.me != null) {
            int uid = id(q.me);
            fav = st.first("fav", o -> Store.num(o, "userid") == uid && Store.num(o, "jobid") == id(j)) == null ? 0 : 1;
            applied = st.first("apply", o -> Store.num(o, "userid") == uid && Store.num(o, "jobid") == id(j)) == null ? 0 : 1;
            if (Store.num(q.me, "type") == 1) {
                st.marks.add("jobview:0:" + id(j) + ":" + uid);
            }
        }
        j.addProperty("hit", Store.num(j, "hit") + 1);
        d.addProperty("isfav", fav);
        d.addProperty("isput", applied);
        d.addProperty("signcount", st.find("apply", a -> Store.num(a, "jobid") == id(j)).size());
        return d;
    }

    private Object apply(Req q, int type, String ok, String twice) {
        JsonObject u = q.user();
        if (Store.num(u, "type") != 1) {
            throw new Fail("请切换为求职者身份");
        }
        int uid = id(u);
        JsonObject j = job(q.i("id"), type);
        if (Store.num(j, "status") != 1) {
            throw new Fail("该职位已关闭");
        }
        if (st.first("apply", a -> Store.num(a, "userid") == uid && Store.num(a, "jobid") == id(j)) != null) {
            throw new Fail(twice);
        }
        if (type == FULL_TIME && Store.str(resumeOf(u), "username").isEmpty()) {
            throw new Fail("请先完善简历");
        }
        if (type == PART_TIME) {
            int need = Store.num(j, "neednum");
            if (need > 0 && st.find("apply", a -> Store.num(a, "jobid") == id(j)).size() >= need) {
                throw new Fail("报名人数已满");
            }
        }
        st.add("apply", Store.obj("userid", uid, "jobid", id(j), "type", type, "date", Store.now(), "time", Store.tick()));
        return new Ok(ok, null);
    }

    /** Applications or favourites as job rows (Id = the row, jobid = the job). */
    private JsonObject myJobs(Req q, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.page(rows, q)) {
            JsonObject j = st.get("job", Store.num(r, "jobid"));
            if (j == null) {
                continue;
            }
            JsonObject item = jobItem(q, j);
            item.addProperty("Id", id(r));
            item.addProperty("jobid", id(j));
            item.addProperty("date", Store.str(r, "date"));
            out.add(item);
        }
        return Store.obj("limit", q.limit(), "page", q.page(), "lists", out);
    }

    // ---- company side ----

    private void companySide() {
        route("company/qylist", q -> {
            String kwd = q.s("kwd");
            int quyu = q.i("quyu");
            int industry = q.i("industry");
            String scale = q.s("scale");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : companies()) {
                if (Store.has(Store.str(c, "topic"), kwd) && (quyu == 0 || Store.num(c, "region") == quyu || Store.num(c, "city") == quyu)
                        && (industry == 0 || Store.num(c, "industry") == industry) && any(scale, Store.str(c, "scale"))) {
                    out.add(companyItem(q, c));
                }
            }
            return lists(q, out);
        });
        route("company/qyfamou", q -> {
            List<JsonObject> out = new ArrayList<>();
            companies().forEach(c -> out.add(companyItem(q, c)));
            out.sort((a, b) -> Store.num(b, "count") - Store.num(a, "count"));
            return lists(q, out);
        });
        route("company/qyitem", q -> {
            JsonObject c = q.i("id") == 0 ? companyOf(q.user()) : st.need("company", q.i("id"), "企业");
            JsonObject d = companyView(q, c);
            d.add("welfare", Store.split(Store.str(c, "welfare")));
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject j : openJobs(j -> Store.num(j, "companyid") == id(c))) {
                jobs.add(jobItem(q, j));
            }
            if (q.me != null && Store.num(q.me, "type") == 1) {
                st.marks.add("compview:0:" + id(c) + ":" + id(q.me));
            }
            return Store.obj("data", d, "jobs", jobs);
        });
        route("user/getcompany", q -> {
            JsonObject c = companyOf(q.user());
            JsonObject d = companyView(q, c);
            d.addProperty("welfare", Store.str(c, "welfare"));
            return Store.obj("data", d, "nature", st.refArr("options", "nature"), "industry", st.refArr("options", "industry"),
                    "scale", st.refArr("options", "scale"), "welfare", st.refArr("options", "welfare"));
        });
        route("user/editcompany", q -> {
            JsonObject u = q.user();
            if (Store.num(u, "type") != 2) {
                throw new Fail("请切换为企业身份");
            }
            JsonObject c = companyOf(u);
            c.addProperty("topic", q.need("topic", "企业名称"));
            c.addProperty("pic", rel(q, q.s("pic")));
            c.addProperty("background", rel(q, q.s("background")));
            for (String k : new String[]{"qyxz", "province", "city", "region"}) {
                c.addProperty(k, q.i(k));
            }
            for (String k : new String[]{"scale", "welfare", "username", "phone", "email", "pagehome", "address", "intro", "subtopic"}) {
                c.addProperty(k, q.s(k));
            }
            c.addProperty("industry", Store.num(Store.obj("v", q.s("industry")), "v"));
            c.add("piclist", relAll(q, q.s("piclist")));
            c.addProperty("time", Store.tick());
            c.addProperty("date", Store.now());
            u.addProperty("realname", q.s("topic"));
            if (!q.s("pic").isEmpty()) {
                u.addProperty("userface", rel(q, q.s("pic")));
            }
            for (JsonObject j : st.find("job", j -> Store.num(j, "companyid") == id(c))) {
                j.addProperty("companyname", q.s("topic"));
            }
            taskDone(u, "qyws", "完善企业信息");
            return new Ok("保存成功", null);
        });
        route("company/geteditquanzhi", q -> Store.obj("data", editJob(q, FULL_TIME)));
        route("company/geteditjianzhi", q -> Store.obj("data", editJob(q, PART_TIME)));
        route("company/seteditquanzhi", q -> {
            JsonObject j = ownJobForSave(q, FULL_TIME);
            j.addProperty("position", q.need("position", "职位名称"));
            for (String k : new String[]{"ctag", "mtag", "stag", "neednum", "region", "enabled"}) {
                j.addProperty(k, q.i(k));
            }
            for (String k : new String[]{"companyname", "xueli", "explimit", "salaryrange", "starttime", "endtime", "address",
                    "lng", "lat", "posdescribe"}) {
                j.addProperty(k, q.s(k));
            }
            JsonArray tree = st.ref.get("positions").getAsJsonArray();
            j.addProperty("ctagname", st.topicOf(tree, q.i("ctag")));
            j.addProperty("mtagname", st.topicOf(tree, q.i("mtag")));
            j.addProperty("stagname", st.topicOf(tree, q.i("stag")));
            j.add("welfare", Store.split(q.s("welfare")));
            return saved(j);
        });
        route("company/seteditjianzhi", q -> {
            JsonObject j = ownJobForSave(q, PART_TIME);
            j.addProperty("position", q.need("position", "兼职名称"));
            for (String k : new String[]{"ctag", "region", "enabled"}) {
                j.addProperty(k, q.i(k));
            }
            for (String k : new String[]{"companyname", "neednum", "sexlimit", "settleway", "salary", "salaryunit", "startdate",
                    "enddate", "starttime", "endtime", "address", "lng", "lat", "posdescribe", "posdemand", "clumpdatetime",
                    "clumpaddress", "signupendtime"}) {
                j.addProperty(k, q.s(k));
            }
            j.addProperty("ctagname", st.topicOf(st.refArr("options", "zhiwu"), q.i("ctag")));
            j.addProperty("salaryrange", q.s("salary") + "元/" + q.s("salaryunit"));
            return saved(j);
        });
        route("company/myposition", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            return items(q, Store.newest(st.find("job", j -> Store.num(j, "userid") == uid
                    && (scene == 0 || Store.num(j, "status") == scene))));
        });
        route("company/delete", q -> {
            JsonObject j = ownJob(q);
            st.table("job").remove(id(j));
            return new Ok("删除成功", null);
        });
        route("company/dorefresh", q -> {
            JsonObject j = ownJob(q);
            j.addProperty("time", Store.tick());
            j.addProperty("date", Store.now());
            return new Ok("刷新成功", null);
        });
        route("company/openclose", q -> {
            JsonObject j = ownJob(q);
            boolean open = Store.num(j, "status") != 1;
            j.addProperty("status", open ? 1 : 3);
            j.addProperty("enabled", open ? 1 : 0);
            return new Ok(open ? "职位已开放" : "职位已关闭", Store.obj("status", Store.num(j, "status")));
        });
        route("company/companybyryid", q -> {
            JsonObject u = st.userByRy(q.s("ryaccount"));
            if (u == null) {
                throw new Fail("用户不存在");
            }
            JsonObject c = Store.num(u, "type") == 2 ? companyOf(u) : null;
            String phone = c == null || Store.str(c, "phone").isEmpty() ? Store.str(u, "phone") : Store.str(c, "phone");
            return Store.obj("data", Store.obj("Id", c == null ? 0 : id(c), "name", c == null ? nameOf(u) : Store.str(c, "topic"),
                    "phone", phone, "ryaccount", Store.str(u, "ryaccount")));
        });
    }

    private JsonObject companyView(Req q, JsonObject c) {
        JsonObject d = c.deepCopy();
        d.addProperty("pic", companyPic(q, c));
        d.addProperty("background", abs(q, Store.str(c, "background")));
        d.add("piclist", absAll(q, c.get("piclist")));
        d.addProperty("industryname", industryName(c));
        d.addProperty("qyxzname", natureName(c));
        d.addProperty("pname", st.regionName(Store.num(c, "province")));
        d.addProperty("cname", st.regionName(Store.num(c, "city")));
        d.addProperty("rname", st.regionName(Store.num(c, "region")));
        d.addProperty("homepage", Store.str(c, "pagehome"));
        d.addProperty("date", Store.str(c, "date"));
        d.addProperty("ryaccount", Store.str(st.user(Store.num(c, "userid")), "ryaccount"));
        return d;
    }

    private JsonObject editJob(Req q, int type) {
        JsonObject u = q.user();
        if (q.i("id") == 0) {
            JsonObject c = companyOf(u);
            return Store.obj("Id", 0, "companyname", Store.str(c, "topic"), "welfare", new JsonArray(), "enabled", 1);
        }
        JsonObject j = ownJob(q);
        if (Store.num(j, "type") != type) {
            throw new Fail("职位不存在");
        }
        return j.deepCopy();
    }

    private JsonObject ownJob(Req q) {
        int uid = q.uid();
        JsonObject j = st.get("job", q.i("id"));
        if (j == null || Store.num(j, "userid") != uid) {
            throw new Fail("职位不存在");
        }
        return j;
    }

    private JsonObject ownJobForSave(Req q, int type) {
        JsonObject u = q.user();
        if (Store.num(u, "type") != 2) {
            throw new Fail("请切换为企业身份");
        }
        JsonObject c = companyOf(u);
        if (Store.str(c, "topic").isEmpty() && q.s("companyname").isEmpty()) {
            throw new Fail("请先完善企业信息");
        }
        if (q.i("id") != 0) {
            JsonObject j = ownJob(q);
            if (Store.num(j, "type") != type) {
                throw new Fail("职位不存在");
            }
            return j;
        }
        JsonObject j = Store.obj("type", type, "userid", id(u), "companyid", id(c), "status", 1, "hit", 0,
                "date", Store.now(), "time", Store.tick());
        int jid = st.next("job");
        j.addProperty("Id", jid);
        st.table("job").put(jid, j);
        return j;
    }

    private Object saved(JsonObject j) {
        if (Store.str(j, "companyname").isEmpty()) {
            j.addProperty("companyname", Store.str(companyById(Store.num(j, "companyid")), "topic"));
        }
        return new Ok("发布成功", Store.obj("Id", id(j)));
    }

    // ---- talents (public résumés) ----

    JsonObject talentItem(Req q, JsonObject r) {
        JsonObject u = st.user(Store.num(r, "userid"));
        AccountApi a = account();
        return Store.obj("Id", id(r), "resumeid", id(r), "username", Store.str(r, "username"),
                "userface", faceOf(q, r),
                "sex", Store.str(r, "sex"), "age", AccountApi.age(Store.str(r, "birthday")), "exp", Store.str(r, "exp"),
                "xueli", a.xueli(id(r)), "salary", AccountApi.salary(r), "zhiwei", a.zhiwei(r),
                "jobstatus", Store.str(r, "jobstatus"), "ryaccount", Store.str(u, "ryaccount"), "date", Store.dateOf(r));
    }

    List<JsonObject> publicResumes() {
        List<JsonObject> l = st.find("resume", r -> Store.num(r, "enabled") == 1 && !Store.str(r, "username").isEmpty());
        l.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return l;
    }

    private void talents() {
        route("talent/index", q -> {
            String kwd = q.s("kwd");
            int quyu = q.i("quyu");
            String exp = q.s("exp");
            String xueli = q.s("xueli");
            AccountApi a = account();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : publicResumes()) {
                if ((kwd.isEmpty() || Store.has(Store.str(r, "username"), kwd) || Store.has(a.zhiwei(r), kwd))
                        && (quyu == 0 || Store.num(r, "city") == quyu || Store.num(r, "city") == st.cityOf(quyu))
                        && any(exp, Store.str(r, "exp")) && any(xueli, a.xueli(id(r)))) {
                    out.add(talentItem(q, r));
                }
            }
            return withBanner(q, lists(q, out));
        });
        route("talent/item", q -> {
            JsonObject r = st.get("resume", q.i("id"));
            if (r == null || Store.num(r, "enabled") != 1 && (q.me == null || id(q.me) != id(r))) {
                throw new Fail("简历不存在");
            }
            JsonObject u = st.user(id(r));
            JsonObject full = account().fullResume(q, r, u);
            JsonObject d = full.getAsJsonObject("data");
            d.addProperty("ryaccount", Store.str(u, "ryaccount"));
            d.addProperty("hangye", Store.str(d, "yxhyname"));
            d.addProperty("date", Store.now());
            d.addProperty("province", Store.str(st.region(Store.num(r, "city")) == null ? null
                    : st.region(Store.num(r, "city"))[0], "name"));
            d.addProperty("city", Store.str(d, "cityname"));
            d.addProperty("weburl", q.base + "page/invite?key=" + (q.me == null ? "" : inviteKey(q.me, u)));
            int fav = 0;
            if (q.me != null) {
                fav = st.marked("tfav", 0, id(r), id(q.me)) ? 1 : 0;
                if (Store.num(q.me, "type") == 2) {
                    st.marks.add("resview:0:" + id(r) + ":" + id(q.me));
                }
            }
            d.addProperty("isfav", fav);
            return full;
        });
        route("talent/dofav", q -> {
            JsonObject me = q.user();
            if (st.get("resume", q.i("id")) == null) {
                throw new Fail("简历不存在");
            }
            boolean on = st.toggle("tfav", 0, q.i("id"), id(me));
            return new Ok(on ? "收藏成功" : "已取消收藏", Store.obj("isfav", on ? 1 : 0));
        });
        route("company/myfavtalent", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (int rid : st.markedBy("tfav", 0, q.uid())) {
                JsonObject r = st.get("resume", rid);
                if (r != null) {
                    out.add(talentItem(q, r));
                }
            }
            return lists(q, out);
        });
        route("talent/resumebyid", q -> {
            JsonObject u = st.userByRy(q.s("ryaccount"));
            if (u == null) {
                throw new Fail("用户不存在");
            }
            JsonObject r = resumeOf(u);
            return Store.obj("data", Store.obj("Id", id(r), "resumeid", id(r), "phone",
                    Store.str(r, "phone").isEmpty() ? Store.str(u, "phone") : Store.str(r, "phone"),
                    "username", Store.str(r, "username"), "ryaccount", Store.str(u, "ryaccount")));
        });
    }

    // ---- interviews ----

    String inviteKey(JsonObject company, JsonObject seeker) {
        String key = UUID.randomUUID().toString().replace("-", "");
        st.add("invitelink", Store.obj("key", key, "companyuid", id(company), "userid", id(seeker)));
        return key;
    }

    JsonObject interviewView(Req q, JsonObject i) {
        JsonObject d = i.deepCopy();
        JsonObject j = st.get("job", Store.num(i, "jobid"));
        JsonObject c = companyOf(st.user(Store.num(i, "companyuid")));
        JsonObject r = resumeOf(st.user(Store.num(i, "userid")));
        JsonObject talent = talentItem(q, r);
        d.addProperty("zhiwei", Store.str(j, "position").isEmpty() ? Store.str(i, "zhiwei") : Store.str(j, "position"));
        d.addProperty("salaryrange", Store.str(j, "salaryrange"));
        d.addProperty("companyname", Store.str(c, "topic"));
        d.addProperty("pic", companyPic(q, c));
        d.addProperty("resumeid", id(r));
        for (String k : new String[]{"username", "userface", "sex", "age", "exp", "xueli"}) {
            d.add(k, talent.get(k));
        }
        d.addProperty("sexicon", Store.str(r, "sex"));
        d.addProperty("statustxt", interviewStatus(Store.num(i, "status")));
        return d;
    }

    static String interviewStatus(int s) {
        switch (s) {
            case 1:
                return "已接受";
            case 2:
                return "已拒绝";
            case 3:
                return "已取消";
            case 4:
                return "已完成";
            default:
                return "待处理";
        }
    }

    private void interviews() {
        route("user/myinterview", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Store.newest(st.find("interview", i -> Store.num(i, "userid") == uid))) {
                out.add(interviewView(q, i));
            }
            return lists(q, out);
        });
        route("company/interview", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Store.newest(st.find("interview", i -> Store.num(i, "companyuid") == uid))) {
                out.add(interviewView(q, i));
            }
            return lists(q, out);
        });
        route("user/myaudititem", q -> {
            JsonObject i = interview(q, "userid");
            JsonObject d = interviewView(q, i);
            d.addProperty("ryaccount", Store.str(st.user(Store.num(i, "companyuid")), "ryaccount"));
            return Store.obj("data", d);
        });
        route("company/myaudititem", q -> {
            JsonObject i = interview(q, "companyuid");
            JsonObject d = interviewView(q, i);
            d.addProperty("ryaccount", Store.str(st.user(Store.num(i, "userid")), "ryaccount"));
            return Store.obj("data", d);
        });
        route("user/myauditcog", q -> {
            JsonObject i = interview(q, "userid");
            int scene = q.i("scene");
            if (scene != 1 && scene != 2) {
                throw new Fail("操作类型错误");
            }
            if (Store.num(i, "status") != 0) {
                throw new Fail("该面试邀请已处理");
            }
            i.addProperty("status", scene);
            i.addProperty("remark", q.s("remark"));
            return new Ok(scene == 1 ? "已接受面试邀请" : "已拒绝面试邀请", null);
        });
        route("company/auditcog", q -> {
            JsonObject i = interview(q, "companyuid");
            int scene = q.i("scene");
            if (scene != 3 && scene != 4) {
                throw new Fail("操作类型错误");
            }
            if (Store.num(i, "status") >= 2) {
                throw new Fail("该面试邀请已结束");
            }
            i.addProperty("status", scene);
            i.addProperty("remark", q.s("remark"));
            return new Ok(scene == 3 ? "已取消面试" : "面试已完成", null);
        });
        route("company/msyqlink", q -> {
            JsonObject me = q.user();
            if (Store.num(me, "type") != 2) {
                throw new Fail("请切换为企业身份");
            }
            JsonObject seeker = st.userByRy(q.s("ryaccount"));
            if (seeker == null) {
                throw new Fail("用户不存在");
            }
            return Store.obj("weburl", q.base + "page/invite?key=" + inviteKey(me, seeker));
        });
    }

    private JsonObject interview(Req q, String owner) {
        int uid = q.uid();
        JsonObject i = st.get("interview", q.i("id"));
        if (i == null || Store.num(i, owner) != uid) {
            throw new Fail("面试邀请不存在");
        }
        return i;
    }

    /** Creates an invitation from the interview form page; returns it. */
    JsonObject createInterview(JsonObject link, int jobid, String audate, String address, String content) {
        if (audate.isEmpty()) {
            throw new Fail("请填写面试时间");
        }
        if (address.isEmpty()) {
            throw new Fail("请填写面试地址");
        }
        JsonObject j = st.get("job", jobid);
        int cuid = Store.num(link, "companyuid");
        if (j != null && Store.num(j, "userid") != cuid) {
            j = null;
        }
        return st.add("interview", Store.obj("companyuid", cuid, "userid", Store.num(link, "userid"),
                "jobid", j == null ? 0 : id(j), "audate", audate, "address", address, "content", content,
                "lat", parse(Store.str(j, "lat")), "lng", parse(Store.str(j, "lng")),
                "status", 0, "remark", "", "date", Store.now(), "time", Store.tick()));
    }

    // ---- letters ----

    private void letters() {
        route("letter/seeme", q -> whoMarked(q, "compview", "resview"));
        route("letter/tointerest", q -> {
            JsonObject me = q.user();
            if (Store.num(me, "type") == 2) {
                // Seekers who favourited one of my jobs.
                List<JsonObject> out = new ArrayList<>();
                List<Integer> seen = new ArrayList<>();
                for (JsonObject f : Store.newest(st.find("fav", f -> Store.num(st.get("job", Store.num(f, "jobid")), "userid") == id(me)))) {
                    int uid = Store.num(f, "userid");
                    if (!seen.contains(uid)) {
                        seen.add(uid);
                        out.add(talentItem(q, resumeOf(st.user(uid))));
                    }
                }
                return Store.obj("talents", Store.page(out, q));
            }
            List<JsonObject> out = new ArrayList<>();
            for (int cuid : st.markers("tfav", 0, id(me))) {
                out.add(companyItem(q, companyOf(st.user(cuid))));
            }
            return Store.obj("companys", Store.page(out, q));
        });
        route("letter/zhiwei", q -> {
            q.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : openJobs(j -> Store.num(j, "type") == FULL_TIME)) {
                out.add(jobItem(q, j));
            }
            return lists(q, out);
        });
        route("letter/index", q -> {
            q.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : publicResumes()) {
                out.add(talentItem(q, r));
            }
            return lists(q, out);
        });
    }

    /** Seekers: companies (users) that viewed my résumé; companies: seekers who viewed my jobs or company. */
    private Object whoMarked(Req q, String companyView, String resumeView) {
        JsonObject me = q.user();
        if (Store.num(me, "type") == 2) {
            JsonObject c = companyOf(me);
            List<Integer> seekers = new ArrayList<>(st.markers(companyView, 0, id(c)));
            for (JsonObject j : st.find("job", j -> Store.num(j, "userid") == id(me))) {
                for (int uid : st.markers("jobview", 0, id(j))) {
                    if (!seekers.contains(uid)) {
                        seekers.add(uid);
                    }
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (int uid : seekers) {
                out.add(talentItem(q, resumeOf(st.user(uid))));
            }
            return Store.obj("talents", Store.page(out, q));
        }
        List<JsonObject> out = new ArrayList<>();
        for (int cuid : st.markers(resumeView, 0, id(me))) {
            out.add(companyItem(q, companyOf(st.user(cuid))));
        }
        return Store.obj("companys", Store.page(out, q));
    }
}
