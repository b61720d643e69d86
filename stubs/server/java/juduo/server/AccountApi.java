/*
 * Backend replacement written for this project: sign-in, the user's account, résumé, verification,
 * points, help and feedback, uploads, and the reference lists (index/*, geocoder).
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import juduo.server.BackendServer.Fail;
import juduo.server.BackendServer.Ok;
import juduo.server.BackendServer.Req;

class AccountApi extends Api {

    AccountApi(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        route("Login/getcode", q -> {
            String phone = phone(q);
            server.newCode(phone);
            return new Ok("验证码已发送", Store.obj("isexist", 1));
        });
        route("Login/phonelogin", q -> {
            String phone = phone(q);
            String code = q.need("code", "验证码");
            if (!code.equals(server.lastCode(phone))) {
                throw new Fail("验证码错误");
            }
            int type = role(q);
            JsonObject u = account(phone, type);
            if (u == null) {
                u = st.add("user", Store.obj("phone", phone, "type", type, "pass", "", "realname", "", "userface", "",
                        "intro", "", "city", 0, "integral", 0, "clockin", "", "authstatus", 0, "msbcount", 0,
                        "zwcount", 0, "date", Store.now(), "time", Store.tick()));
                u.addProperty("ryaccount", "u" + id(u));
            }
            return signIn(q, u);
        });
        route("Login/passlogin", q -> {
            String phone = phone(q);
            String pass = q.need("pass", "密码");
            JsonObject u = account(phone, role(q));
            if (u == null || Store.str(u, "pass").isEmpty() || !pass.equals(Store.str(u, "pass"))) {
                throw new Fail("账号或密码错误");
            }
            return signIn(q, u);
        });
        route("login/getuserinfobytoken", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.split(q.s("account"))) {
                JsonObject u = st.userByRy(e.getAsString());
                if (u != null) {
                    out.add(Store.obj("Id", id(u), "ryaccount", Store.str(u, "ryaccount"), "name", nameOf(u),
                            "userface", faceOf(q, u), "phone", Store.str(u, "phone"), "type", Store.num(u, "type")));
                }
            }
            return Store.obj("data", out);
        });
        route("upload/uploadpic", q -> {
            if (q.fileBytes == null || q.fileBytes.length == 0) {
                throw new Fail("请选择图片");
            }
            String pic = server.saveUpload(q.fileBytes, q.fileName);
            return new Ok("上传成功", Store.obj("pic", pic, "abspic", abs(q, pic)));
        });
        route("user/modpass", q -> {
            JsonObject u = q.user();
            String old = q.s("oldpass");
            String now = q.need("newpass", "新密码");
            if (!Store.str(u, "pass").isEmpty() && !Store.str(u, "pass").equals(old)) {
                throw new Fail("原密码错误");
            }
            if (now.length() < 6) {
                throw new Fail("密码至少6位");
            }
            u.addProperty("pass", now);
            return new Ok("密码修改成功", null);
        });
        route("user/index", this::center);
        route("user/doclockin", q -> {
            JsonObject u = q.user();
            if (Store.today().equals(Store.str(u, "clockin"))) {
                throw new Fail("今天已经打过卡了");
            }
            u.addProperty("clockin", Store.today());
            points(u, task("dkqd"), "每日打卡");
            return new Ok("打卡成功", null);
        });
        resume();
        auth();
        pointsAndHelp();
        reference();
    }

    private static String phone(Req q) {
        String phone = q.need("phone", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return phone;
    }

    private static int role(Req q) {
        int type = q.i("type");
        if (type != 1 && type != 2) {
            throw new Fail("请选择身份");
        }
        return type;
    }

    private JsonObject account(String phone, int type) {
        return st.first("user", u -> phone.equals(Store.str(u, "phone")) && Store.num(u, "type") == type);
    }

    private Object signIn(Req q, JsonObject u) {
        u.addProperty("rytoken", UUID.randomUUID().toString());
        JsonObject out = Store.obj("Id", id(u), "phone", Store.str(u, "phone"), "type", Store.num(u, "type"),
                "realname", nameOf(u), "userface", faceOf(q, u), "ryaccount", Store.str(u, "ryaccount"),
                "rytoken", Store.str(u, "rytoken"), "intro", Store.str(u, "intro"), "city", Store.num(u, "city"),
                "integral", Store.num(u, "integral"), "haspass", Store.str(u, "pass").isEmpty() ? 0 : 1);
        return new Ok("登录成功", out);
    }

    int task(String key) {
        return Store.num(st.refObj("options").getAsJsonObject("tasks"), key);
    }

    private Object center(Req q) {
        JsonObject u = q.user();
        int uid = id(u);
        boolean company = Store.num(u, "type") == 2;
        JsonObject d = Store.obj("realname", nameOf(u), "userface", faceOf(q, u),
                "clockin", Store.today().equals(Store.str(u, "clockin")) ? 1 : 0,
                "integral", Store.num(u, "integral"), "type", Store.num(u, "type"));
        if (company) {
            JsonObject c = companyOf(u);
            if (!Store.str(c, "topic").isEmpty()) {
                d.addProperty("realname", Store.str(c, "topic"));
            }
            if (!Store.str(c, "pic").isEmpty()) {
                d.addProperty("userface", abs(q, Store.str(c, "pic")));
            }
            List<Integer> myJobs = new ArrayList<>();
            st.find("job", j -> Store.num(j, "userid") == uid).forEach(j -> myJobs.add(id(j)));
            d.addProperty("toujianli", st.find("apply", a -> myJobs.contains(Store.num(a, "jobid"))).size());
            d.addProperty("yaoqing", st.find("interview", i -> Store.num(i, "companyuid") == uid).size());
            d.addProperty("ganxingqu", st.markedBy("tfav", 0, uid).size());
            d.addProperty("authstatus", statusText(Store.num(c, "authstatus")));
            d.addProperty("jobstatus", "");
        } else {
            d.addProperty("toujianli", st.find("apply", a -> Store.num(a, "userid") == uid).size());
            d.addProperty("yaoqing", st.find("interview", i -> Store.num(i, "userid") == uid).size());
            d.addProperty("ganxingqu", st.find("fav", f -> Store.num(f, "userid") == uid).size());
            d.addProperty("authstatus", statusText(Store.num(u, "authstatus")));
            d.addProperty("jobstatus", Store.str(resumeOf(u), "jobstatus"));
        }
        return Store.obj("data", d);
    }

    // ---- résumé ----

    private void resume() {
        route("user/getresume", q -> {
            JsonObject u = q.user();
            return q.i("scene") == 1 ? fullResume(q, resumeOf(u), u) : Store.obj("data", resumeForm(q, resumeOf(u)));
        });
        route("User/editresume", q -> {
            JsonObject u = q.user();
            JsonObject r = resumeOf(u);
            r.addProperty("username", q.need("username", "姓名"));
            r.addProperty("userface", rel(q, q.s("userface")));
            r.addProperty("sex", q.s("sex"));
            r.addProperty("birthday", q.s("birthday"));
            r.addProperty("email", q.s("email"));
            r.addProperty("phone", q.s("phone").isEmpty() ? Store.str(u, "phone") : q.s("phone"));
            r.addProperty("exp", q.s("exp"));
            r.addProperty("enabled", q.i("enabled"));
            r.addProperty("time", Store.tick());
            if (Store.str(u, "realname").isEmpty()) {
                u.addProperty("realname", q.s("username"));
            }
            if (!q.s("userface").isEmpty()) {
                u.addProperty("userface", rel(q, q.s("userface")));
            }
            taskDone(u, "jlws", "完善简历信息");
            return new Ok("保存成功", null);
        });
        route("user/editsingleresume", q -> {
            JsonObject r = resumeOf(q.user());
            if (q.f.containsKey("content")) {
                r.addProperty("content", q.s("content"));
            }
            if (q.f.containsKey("jobstatus")) {
                r.addProperty("jobstatus", q.s("jobstatus"));
            }
            return new Ok("保存成功", null);
        });
        route("user/editintention", q -> {
            JsonObject r = resumeOf(q.user());
            r.addProperty("mode", q.i("mode"));
            r.addProperty("city", q.i("city"));
            r.addProperty("yxhyid", q.s("yxhyid"));
            r.addProperty("yxzwids", q.s("yxzwids"));
            r.addProperty("salary1", q.s("salary1"));
            r.addProperty("salary2", q.s("salary2"));
            return new Ok("保存成功", null);
        });
        route("user/editeducation", q -> {
            int uid = q.uid();
            JsonObject e = editOwn(q, "edu", uid);
            e.addProperty("schoolname", q.need("schoolname", "学校名称"));
            e.addProperty("xueli", q.s("xueli"));
            e.addProperty("major", q.s("major"));
            e.addProperty("sdate", q.s("sdate"));
            e.addProperty("edate", q.s("edate"));
            return new Ok("保存成功", null);
        });
        route("user/editwork", q -> {
            int uid = q.uid();
            JsonObject w = editOwn(q, "work", uid);
            w.addProperty("companyname", q.need("companyname", "公司名称"));
            w.addProperty("starttime", q.s("starttime"));
            w.addProperty("endtime", q.s("endtime"));
            w.addProperty("zhiwei", q.s("zhiwei"));
            w.addProperty("ctag", q.i("ctag"));
            w.addProperty("content", q.s("content"));
            return new Ok("保存成功", null);
        });
        route("user/refreshresume", q -> {
            JsonObject u = q.user();
            points(u, -task("sxjl"), "刷新简历");
            resumeOf(u).addProperty("time", Store.tick());
            return new Ok("刷新成功", null);
        });
    }

    /** The row `id` of the user's own table entries, or a new one when id is 0. */
    private JsonObject editOwn(Req q, String table, int uid) {
        int id = q.i("id");
        if (id == 0) {
            return st.add(table, Store.obj("userid", uid, "time", Store.tick()));
        }
        JsonObject o = st.need(table, id, "记录");
        if (Store.num(o, "userid") != uid) {
            throw new Fail("记录不存在");
        }
        return o;
    }

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Intended positions as [{Id, topic}]. */
    JsonArray positions(String ids) {
        JsonArray out = new JsonArray();
        JsonArray tree = st.ref.get("positions").getAsJsonArray();
        for (JsonElement e : Store.split(ids)) {
            int id = Store.num(Store.obj("v", e.getAsString()), "v");
            out.add(Store.obj("Id", id, "topic", st.topicOf(tree, id), "name", st.topicOf(tree, id)));
        }
        return out;
    }

    String industries(String ids) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : Store.split(ids)) {
            names.add(st.topicOf(st.refArr("options", "industry"), Store.num(Store.obj("v", e.getAsString()), "v")));
        }
        return String.join(",", names);
    }

    /** Highest education of a seeker (the latest entry). */
    String xueli(int uid) {
        List<JsonObject> edu = Store.newest(st.find("edu", e -> Store.num(e, "userid") == uid));
        return edu.isEmpty() ? "" : Store.str(edu.get(0), "xueli");
    }

    JsonObject resumeForm(Req q, JsonObject r) {
        JsonObject d = r.deepCopy();
        d.addProperty("userface", faceOf(q, r));
        d.addProperty("cityname", st.regionName(Store.num(r, "city")));
        d.addProperty("yxhyname", industries(Store.str(r, "yxhyid")));
        d.add("yxzwList", positions(Store.str(r, "yxzwids")));
        d.addProperty("age", age(Store.str(r, "birthday")));
        d.addProperty("xueli", xueli(Store.num(r, "userid")));
        return d;
    }

    JsonObject fullResume(Req q, JsonObject r, JsonObject u) {
        int uid = Store.num(r, "userid");
        JsonObject d = resumeForm(q, r);
        d.addProperty("points", task("sxjl"));
        d.addProperty("salary", salary(r));
        d.addProperty("zhiwei", zhiwei(r));
        List<JsonObject> works = new ArrayList<>();
        for (JsonObject w : Store.newest(st.find("work", w -> Store.num(w, "userid") == uid))) {
            works.add(w.deepCopy());
        }
        List<JsonObject> edu = new ArrayList<>();
        for (JsonObject e : Store.newest(st.find("edu", e -> Store.num(e, "userid") == uid))) {
            edu.add(e.deepCopy());
        }
        return Store.obj("data", d, "works", works, "education", edu);
    }

    static String salary(JsonObject r) {
        String s1 = Store.str(r, "salary1");
        String s2 = Store.str(r, "salary2");
        return s1.isEmpty() && s2.isEmpty() ? "面议" : s1 + "-" + s2;
    }

    String zhiwei(JsonObject r) {
        List<String> names = new ArrayList<>();
        positions(Store.str(r, "yxzwids")).forEach(e -> names.add(Store.str(e.getAsJsonObject(), "topic")));
        return String.join(",", names);
    }

    // ---- real-name and company verification ----

    private void auth() {
        route("user/getuserauth", q -> {
            JsonObject u = q.user();
            JsonObject a = u.has("auth") ? u.getAsJsonObject("auth").deepCopy() : Store.obj("username", "", "idcard", "",
                    "positive", "", "negative", "");
            a.addProperty("status", formStatus(Store.num(u, "authstatus")));
            a.addProperty("tips", statusText(Store.num(u, "authstatus")));
            a.addProperty("positive", abs(q, Store.str(a, "positive")));
            a.addProperty("negative", abs(q, Store.str(a, "negative")));
            return Store.obj("data", a);
        });
        route("user/edituserauth", q -> {
            JsonObject u = q.user();
            String idcard = q.need("idcard", "身份证号");
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号格式不正确");
            }
            u.add("auth", Store.obj("username", q.need("username", "真实姓名"), "idcard", idcard,
                    "positive", rel(q, q.need("positive", "身份证正面照")), "negative", rel(q, q.need("negative", "身份证反面照"))));
            u.addProperty("authstatus", 2);
            taskDone(u, "grez", "个人认证");
            return new Ok("提交成功，等待审核", null);
        });
        route("user/getcompanyauth", q -> {
            JsonObject c = companyOf(q.user());
            return Store.obj("data", Store.obj("topic", Store.str(c, "authtopic"), "license", abs(q, Store.str(c, "license")),
                    "status", Store.num(c, "authstatus"), "tips", statusText(Store.num(c, "authstatus"))));
        });
        route("user/eidtcompanyauth", q -> {
            JsonObject c = companyOf(q.user());
            c.addProperty("authtopic", q.need("topic", "企业名称"));
            c.addProperty("license", rel(q, q.need("license", "营业执照")));
            c.addProperty("authstatus", 2);
            if (Store.str(c, "topic").isEmpty()) {
                c.addProperty("topic", q.s("topic"));
            }
            taskDone(q.user(), "qyrz", "企业认证");
            return new Ok("提交成功，等待审核", null);
        });
    }

    /** The code the verification form reads: 0 in review, 1 approved, 2 refused (resubmit), -1 never sent. */
    static int formStatus(int s) {
        return s == 2 ? 0 : s == 3 ? 2 : s == 1 ? 1 : -1;
    }

    static String statusText(int s) {
        return s == 1 ? "已认证" : s == 2 ? "审核中" : s == 3 ? "未通过" : "未认证";
    }

    // ---- points, goods, help, feedback ----

    private void pointsAndHelp() {
        route("user/pointcenter", q -> {
            JsonObject u = q.user();
            JsonObject d = st.refObj("options").getAsJsonObject("tasks").deepCopy();
            if (Store.num(u, "type") == 2) {
                // The company's task rows read grez and jlws; they hold what 企业认证 and 完善企业信息 grant.
                d.add("grez", d.get("qyrz"));
                d.add("jlws", d.get("qyws"));
            }
            d.addProperty("clockin", Store.today().equals(Store.str(u, "clockin")) ? 1 : 0);
            d.addProperty("integral", Store.num(u, "integral"));
            d.addProperty("lotteryweburl", page(q, "lottery", 0));
            d.addProperty("msbcount", Store.num(u, "msbcount"));
            d.addProperty("zwcount", Store.num(u, "zwcount"));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : st.table("product").values()) {
                goods.add(product(q, g));
            }
            return Store.obj("data", d, "products", goods);
        });
        route("user/product", q -> Store.obj("data", product(q, st.need("product", q.i("id"), "商品"))));
        route("user/doconvert", q -> {
            JsonObject u = q.user();
            JsonObject g = st.need("product", q.i("id"), "商品");
            String name = q.need("name", "收货人");
            String phone = q.need("phone", "联系电话");
            String address = q.need("address", "收货地址");
            points(u, -Store.num(g, "price"), "兑换" + Store.str(g, "topic"));
            st.add("order", Store.obj("userid", id(u), "productid", id(g), "topic", Store.str(g, "topic"),
                    "pic", Store.str(g, "pic"), "price", Store.num(g, "price"), "name", name, "phone", phone,
                    "address", address, "date", Store.now(), "time", Store.tick()));
            return new Ok("兑换成功", null);
        });
        route("user/msbconvert", q -> convertPackage(q, "msyq", "msbcount", "兑换面试邀约"));
        route("user/zwconvert", q -> convertPackage(q, "zwdh", "zwcount", "兑换VIP职位"));
        route("user/convertnote", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.newest(st.find("order", o -> Store.num(o, "userid") == uid))) {
                JsonObject c = o.deepCopy();
                c.addProperty("pic", abs(q, Store.str(o, "pic")));
                out.add(c);
            }
            return lists(q, out);
        });
        route("user/pointnote", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            return lists(q, Store.newest(st.find("pointnote", n -> Store.num(n, "userid") == uid
                    && (scene == 0 || Store.num(n, "type") == scene))));
        });
        route("user/help", q -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : st.refArr("options", "help")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                JsonArray childs = new JsonArray();
                for (JsonElement c : g.getAsJsonArray("childs")) {
                    JsonObject item = c.getAsJsonObject().deepCopy();
                    item.addProperty("weburl", page(q, "help", Store.num(item, "Id")));
                    childs.add(item);
                }
                g.add("childs", childs);
                g.addProperty("weburl", page(q, "help", Store.num(g, "Id")));
                groups.add(g);
            }
            return Store.obj("lists", groups);
        });
        route("user/feedback", q -> {
            JsonObject u = q.user();
            st.add("feedback", Store.obj("userid", id(u), "content", q.need("content", "反馈内容"),
                    "pics", relAll(q, q.s("pics")), "phone", q.s("phone"), "date", Store.now()));
            return new Ok("感谢您的反馈", null);
        });
    }

    private JsonObject product(Req q, JsonObject g) {
        JsonObject c = g.deepCopy();
        c.addProperty("pic", abs(q, Store.str(g, "pic")));
        return c;
    }

    private Object convertPackage(Req q, String task, String counter, String mark) {
        JsonObject u = q.user();
        if (Store.num(u, "type") != 2) {
            throw new Fail("仅企业用户可兑换");
        }
        points(u, -task(task), mark);
        u.addProperty(counter, Store.num(u, counter) + 1);
        return new Ok("兑换成功", null);
    }

    // ---- reference lists ----

    private void reference() {
        route("index/constants", q -> {
            String kwd = q.s("kwd");
            switch (q.i("scene")) {
                case 1:
                    return cityLists(kwd);
                case 2:
                    return Store.obj("position", filterTree(st.ref.get("positions").getAsJsonArray(), kwd));
                case 3:
                    return Store.obj("industry", filterTree(st.refArr("options", "industry"), kwd));
                case 4:
                    return Store.obj("salary", st.refArr("options", "salary"));
                case 5:
                    return Store.obj("workexp", st.refArr("options", "workexp"));
                case 6:
                    return Store.obj("xueli", st.refArr("options", "xueli"));
                case 8:
                    return Store.obj("scale", st.refArr("options", "scale"));
                case 9:
                    return Store.obj("welfare", st.refArr("options", "welfare"));
                default:
                    throw new Fail("未知的类型");
            }
        });
        route("index/jzparams", q -> {
            switch (q.i("scene")) {
                case 1:
                    return Store.obj("zhiwu", st.refArr("options", "zhiwu"));
                case 2:
                    return Store.obj("payway", st.refArr("options", "payway"));
                case 3:
                    return Store.obj("settleway", st.refArr("options", "settleway"));
                default:
                    throw new Fail("未知的类型");
            }
        });
        route("index/area", q -> Store.obj("data", areaTree()));
        route("index/getregion", q -> {
            int cityid = q.i("cityid");
            JsonObject[] r = st.region(cityid);
            if (r == null || r[1] == null) {
                throw new Fail("城市不存在");
            }
            List<JsonObject> lists = new ArrayList<>();
            for (JsonElement e : r[1].getAsJsonArray("childs")) {
                JsonObject d = e.getAsJsonObject();
                lists.add(Store.obj("Id", Store.num(d, "Id"), "name", Store.str(d, "name"), "topic", Store.str(d, "name")));
            }
            return Store.obj("Id", cityid, "name", Store.str(r[1], "name"), "lists", lists);
        });
        route("index/exchangeaddrid", q -> {
            JsonObject[] r = byNames(q.s("province"), q.s("city"), "");
            if (r == null) {
                throw new Fail("暂未开通该城市");
            }
            return Store.obj("data", Store.obj("spid", Store.num(r[0], "Id"), "scid", Store.num(r[1], "Id"),
                    "cityname", Store.str(r[1], "name")));
        });
        route("index/exchangeregionid", q -> {
            JsonObject[] r = byNames(q.s("province"), q.s("city"), q.s("region"));
            if (r == null) {
                throw new Fail("暂未开通该地区");
            }
            JsonObject d = r[2] != null ? r[2] : r[1].getAsJsonArray("childs").get(0).getAsJsonObject();
            return Store.obj("data", Store.obj("spid", Store.num(r[0], "Id"), "scid", Store.num(r[1], "Id"),
                    "srid", Store.num(d, "Id"), "name", Store.str(d, "name")));
        });
        route("index/hotkwd", q -> Store.obj("lists", st.refArr("options", "hotkwd")));
        route("index/violations", q -> Store.obj("data", st.refArr("options", "violations")));
        route("geocoder", q -> {
            String[] ll = q.s("location").split(",");
            if (ll.length != 2) {
                return new BackendServer.Raw(Store.obj("status", 310, "message", "请求参数信息有误"));
            }
            double lat = Double.parseDouble(ll[0].trim());
            double lng = Double.parseDouble(ll[1].trim());
            // Unlike the reverse-geocoding service whose reply shape this copies (status 0 or 310,
            // result.ad_info), no address lookup happens: the stub takes the district in its own
            // city table whose lat/lng lies nearest by squared difference of degrees, and builds
            // address from the three names alone.
            JsonObject[] best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement pe : st.ref.get("cities").getAsJsonArray()) {
                for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("childs")) {
                    for (JsonElement de : ce.getAsJsonObject().getAsJsonArray("childs")) {
                        JsonObject d = de.getAsJsonObject();
                        double dd = Math.pow(d.get("lat").getAsDouble() - lat, 2) + Math.pow(d.get("lng").getAsDouble() - lng, 2);
                        if (dd < bestD) {
                            bestD = dd;
                            best = new JsonObject[]{pe.getAsJsonObject(), ce.getAsJsonObject(), d};
                        }
                    }
                }
            }
            JsonObject ad = Store.obj("nation", "中国", "province", Store.str(best[0], "name"), "city", Store.str(best[1], "name"),
                    "district", Store.str(best[2], "name"), "adcode", String.valueOf(Store.num(best[2], "Id")));
            JsonObject result = Store.obj("location", Store.obj("lat", lat, "lng", lng),
                    "address", Store.str(best[0], "name") + Store.str(best[1], "name") + Store.str(best[2], "name"), "ad_info", ad);
            return new BackendServer.Raw(Store.obj("status", 0, "message", "query ok", "success", 1, "msg", "ok", "result", result));
        });
    }

    private JsonObject[] byNames(String province, String city, String district) {
        for (JsonElement pe : st.ref.get("cities").getAsJsonArray()) {
            JsonObject p = pe.getAsJsonObject();
            for (JsonElement ce : p.getAsJsonArray("childs")) {
                JsonObject c = ce.getAsJsonObject();
                if (!same(Store.str(c, "name"), city)) {
                    continue;
                }
                for (JsonElement de : c.getAsJsonArray("childs")) {
                    if (!district.isEmpty() && same(Store.str(de.getAsJsonObject(), "name"), district)) {
                        return new JsonObject[]{p, c, de.getAsJsonObject()};
                    }
                }
                return new JsonObject[]{p, c, null};
            }
        }
        return null;
    }

    /** "北京" matches "北京市", "朝阳" matches "朝阳区". */
    private static boolean same(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        String x = a.replaceAll("[省市区县]$", "");
        String y = b.replaceAll("[省市区县]$", "");
        return x.equals(y);
    }

    /** Province > city > district with Id, name and topic on each level. */
    JsonArray areaTree() {
        JsonArray out = new JsonArray();
        for (JsonElement pe : st.ref.get("cities").getAsJsonArray()) {
            out.add(level(pe.getAsJsonObject()));
        }
        return out;
    }

    private JsonObject level(JsonObject o) {
        JsonObject c = Store.obj("Id", Store.num(o, "Id"), "name", Store.str(o, "name"), "topic", Store.str(o, "name"));
        JsonArray childs = new JsonArray();
        if (o.has("childs")) {
            for (JsonElement e : o.getAsJsonArray("childs")) {
                childs.add(level(e.getAsJsonObject()));
            }
        }
        c.add("childs", childs);
        return c;
    }

    /** Scene 1: hot cities and cities grouped by initial letter (each with its districts). */
    private JsonObject cityLists(String kwd) {
        JsonArray hot = new JsonArray();
        java.util.TreeMap<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonObject c : st.cities()) {
            if (!Store.has(Store.str(c, "name"), kwd)) {
                continue;
            }
            JsonArray districts = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("childs")) {
                JsonObject d = e.getAsJsonObject();
                districts.add(Store.obj("Id", Store.num(d, "Id"), "name", Store.str(d, "name")));
            }
            JsonObject item = Store.obj("Id", Store.num(c, "Id"), "name", Store.str(c, "name"), "lists", districts);
            if (c.has("hot") && c.get("hot").getAsInt() == 1) {
                hot.add(Store.obj("Id", Store.num(c, "Id"), "name", Store.str(c, "name")));
            }
            byLetter.computeIfAbsent(Store.str(c, "letter"), k -> new JsonArray()).add(item);
        }
        JsonArray area = new JsonArray();
        byLetter.forEach((letter, l) -> area.add(Store.obj("name", letter, "lists", l)));
        return Store.obj("hotcity", hot, "area", area);
    }

    /** Keeps the branches of a {Id, topic, childs} tree whose topic (or a child's) contains kwd. */
    private static JsonArray filterTree(JsonArray tree, String kwd) {
        if (kwd.isEmpty()) {
            return tree;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "topic").contains(kwd)) {
                out.add(o);
            } else if (o.has("childs")) {
                JsonArray kept = filterTree(o.getAsJsonArray("childs"), kwd);
                if (kept.size() > 0) {
                    JsonObject c = o.deepCopy();
                    c.add("childs", kept);
                    out.add(c);
                }
            }
        }
        return out;
    }
}
