/*
 * Backend replacement written for this project: what every area's handlers share (the store,
 * picture URLs, list replies, users as the app shows them, points).
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

abstract class Api {

    final BackendServer server;
    final Store st;

    Api(BackendServer server) {
        this.server = server;
        this.st = server.store;
    }

    abstract void register();

    void route(String path, BackendServer.Handler h) {
        server.route(path, h);
    }

    /** A stored picture path as an absolute URL on this server. */
    static String abs(BackendServer.Req q, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return q.base + path;
    }

    static JsonArray absAll(BackendServer.Req q, JsonElement paths) {
        JsonArray out = new JsonArray();
        if (paths != null && paths.isJsonArray()) {
            for (JsonElement e : paths.getAsJsonArray()) {
                out.add(abs(q, e.getAsString()));
            }
        }
        return out;
    }

    /** A picture path sent by the app, stored relative when it points at this server. */
    static String rel(BackendServer.Req q, String path) {
        if (path == null) {
            return "";
        }
        path = path.trim();
        int i = path.indexOf("/uploads/");
        if (path.startsWith("http") && i >= 0) {
            return path.substring(i + 1);
        }
        int j = path.indexOf("/static/");
        if (path.startsWith("http") && j >= 0) {
            return path.substring(j + 1);
        }
        return path;
    }

    static JsonArray relAll(BackendServer.Req q, String joined) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.split(joined)) {
            out.add(rel(q, e.getAsString()));
        }
        return out;
    }

    /** {limit, lists} of one page. */
    static JsonObject lists(BackendServer.Req q, List<JsonObject> all) {
        return Store.obj("limit", q.limit(), "page", q.page(), "total", all.size(), "lists", Store.page(all, q));
    }

    /** A URL of a page this server serves. */
    static String page(BackendServer.Req q, String name, int id) {
        return q.base + "page/" + name + "?id=" + id;
    }

    /** The name the app shows for a user (nickname, company or résumé name, else a masked phone). */
    String nameOf(JsonObject u) {
        if (u == null) {
            return "";
        }
        String n = Store.str(u, "realname");
        if (!n.isEmpty()) {
            return n;
        }
        String phone = Store.str(u, "phone");
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "用户" + Store.num(u, "Id");
    }

    String faceOf(BackendServer.Req q, JsonObject u) {
        String f = Store.str(u, "userface");
        return abs(q, f.isEmpty() ? "static/face.png" : f);
    }

    /** Adds points to (or, negative, takes them from) a user and writes the ledger line. */
    void points(JsonObject u, int amount, String mark) {
        int have = Store.num(u, "integral");
        if (amount < 0 && have + amount < 0) {
            throw new BackendServer.Fail("积分不足");
        }
        u.addProperty("integral", have + amount);
        st.add("pointnote", Store.obj("userid", Store.num(u, "Id"), "type", amount >= 0 ? 2 : 1,
                "price", Math.abs(amount), "mark", mark, "date", Store.now(), "time", Store.tick()));
    }

    /** Grants a points task's points (options.json "tasks", the rows of user/pointcenter) the first time it is done. */
    void taskDone(JsonObject u, String key, String mark) {
        if (!u.has("done_" + key)) {
            u.addProperty("done_" + key, 1);
            points(u, Store.num(st.refObj("options").getAsJsonObject("tasks"), key), mark);
        }
    }

    int id(JsonObject o) {
        return Store.num(o, "Id");
    }

    /** The signed-in user's company record (created empty on first use). */
    JsonObject companyOf(JsonObject user) {
        int uid = id(user);
        JsonObject c = st.first("company", o -> Store.num(o, "userid") == uid);
        if (c == null) {
            c = st.add("company", Store.obj("userid", uid, "topic", "", "pic", "", "authstatus", 0,
                    "time", Store.tick()));
        }
        return c;
    }

    JsonObject companyById(int id) {
        return st.get("company", id);
    }

    /** The seeker's résumé record (created on first use, Id = user id). */
    JsonObject resumeOf(JsonObject user) {
        int uid = id(user);
        JsonObject r = st.get("resume", uid);
        if (r == null) {
            r = Store.obj("Id", uid, "userid", uid, "username", Store.str(user, "realname"), "phone", Store.str(user, "phone"),
                    "sex", "", "birthday", "", "email", "", "exp", "", "enabled", 1, "content", "", "jobstatus", "",
                    "mode", 0, "city", 0, "yxhyid", "", "yxzwids", "", "salary1", "", "salary2", "", "userface", "",
                    "time", 0L);
            st.table("resume").put(uid, r);
        }
        return r;
    }
}
