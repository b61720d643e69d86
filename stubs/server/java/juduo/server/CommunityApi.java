/*
 * Backend replacement written for this project: the community (posts, comments, likes, follows,
 * questions with answers and votes, topics and activities, community profiles, fans).
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import juduo.server.BackendServer.Fail;
import juduo.server.BackendServer.Ok;
import juduo.server.BackendServer.Req;

class CommunityApi extends Api {

    /** Like scenes: 1 post, 2 comment, 3 question, 4 answer. Follow scenes: 1 post, 3 question, 5 topic, USER a user. */
    static final int USER = 9;

    CommunityApi(BackendServer server) {
        super(server);
    }

    private int me(Req q) {
        return q.me == null ? 0 : id(q.me);
    }

    private JsonObject author(Req q, JsonObject o, JsonObject into) {
        JsonObject u = st.user(Store.num(o, "userid"));
        boolean hide = Store.num(o, "ishide") == 1;
        into.addProperty("realname", hide ? "匿名用户" : nameOf(u));
        into.addProperty("userface", hide ? abs(q, "static/face.png") : faceOf(q, u));
        into.addProperty("userid", hide ? 0 : Store.num(o, "userid"));
        return into;
    }

    JsonObject post(Req q, JsonObject p) {
        int pid = id(p);
        JsonObject o = p.deepCopy();
        o.addProperty("articleid", pid);
        o.add("atlas", absAll(q, p.get("atlas")));
        author(q, p, o);
        JsonObject t = st.get("topic", Store.num(p, "htid"));
        o.addProperty("htopic", Store.str(t, "topic"));
        o.addProperty("htopicid", Store.num(p, "htid"));
        o.addProperty("topic", Store.str(t, "topic"));
        o.addProperty("zancount", st.countMarks("zan", 1, pid));
        o.addProperty("commentcount", st.find("comment", c -> Store.num(c, "forumid") == pid).size());
        o.addProperty("iszan", st.marked("zan", 1, pid, me(q)) ? 1 : 0);
        o.addProperty("isattent", st.marked("attent", USER, Store.num(p, "userid"), me(q)) ? 1 : 0);
        o.addProperty("isattentart", st.marked("attent", 1, pid, me(q)) ? 1 : 0);
        o.addProperty("type", 1);
        return o;
    }

    JsonObject question(Req q, JsonObject p) {
        int qid = id(p);
        JsonObject o = p.deepCopy();
        o.addProperty("articleid", qid);
        o.add("atlas", absAll(q, p.get("atlas")));
        author(q, p, o);
        JsonObject t = st.get("topic", Store.num(p, "htid"));
        o.addProperty("htopic", Store.str(t, "topic"));
        o.addProperty("htopicid", Store.num(p, "htid"));
        o.addProperty("answercount", st.find("answer", a -> Store.num(a, "qid") == qid).size());
        o.addProperty("commentcount", Store.num(o, "answercount"));
        o.addProperty("zancount", st.countMarks("zan", 3, qid));
        o.addProperty("iszan", st.marked("zan", 3, qid, me(q)) ? 1 : 0);
        o.addProperty("isattent", st.marked("attent", USER, Store.num(p, "userid"), me(q)) ? 1 : 0);
        o.addProperty("isattentart", st.marked("attent", 3, qid, me(q)) ? 1 : 0);
        o.addProperty("job", st.topicOf(st.ref.get("positions").getAsJsonArray(), Store.num(p, "jobid")));
        JsonArray opts = new JsonArray();
        int total = 0;
        for (int i = 1; i <= 2; i++) {
            total += st.countMarks("vote" + i, 0, qid);
        }
        if (p.has("options")) {
            int i = 0;
            for (var e : p.getAsJsonArray("options")) {
                i++;
                int n = st.countMarks("vote" + i, 0, qid);
                opts.add(Store.obj("Id", i, "name", e.getAsString(), "count", n, "rate", (total == 0 ? 0 : n * 100 / total) + "%",
                        "isvote", st.marked("vote" + i, 0, qid, me(q)) ? 1 : 0));
            }
        }
        o.add("options", opts);
        o.addProperty("type", 2);
        return o;
    }

    private JsonObject comment(Req q, JsonObject c, int likeScene) {
        JsonObject o = c.deepCopy();
        author(q, c, o);
        o.add("atlas", absAll(q, c.get("atlas")));
        o.addProperty("zancount", st.countMarks("zan", likeScene, id(c)));
        o.addProperty("iszan", st.marked("zan", likeScene, id(c), me(q)) ? 1 : 0);
        o.add("replys", new JsonArray());
        o.addProperty("replycount", 0);
        return o;
    }

    private JsonObject topic(Req q, JsonObject t) {
        int tid = id(t);
        JsonObject o = t.deepCopy();
        o.addProperty("pic", abs(q, Store.str(t, "pic").isEmpty() ? "static/topic.png" : Store.str(t, "pic")));
        o.addProperty("articleid", tid);
        int info = st.find("forum", p -> Store.num(p, "htid") == tid).size() + st.find("qora", p -> Store.num(p, "htid") == tid).size();
        o.addProperty("infocount", info);
        o.addProperty("count", info);
        o.addProperty("browsecount", Store.num(t, "hit"));
        o.addProperty("isattent", st.marked("attent", 5, tid, me(q)) ? 1 : 0);
        return o;
    }

    private List<JsonObject> posts(Req q, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) {
            out.add(post(q, p));
        }
        return out;
    }

    private List<JsonObject> questions(Req q, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) {
            out.add(question(q, p));
        }
        return out;
    }

    private List<JsonObject> topics(Req q, String kind, String kwd) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.find("topic", t -> kind.equals(Store.str(t, "kind")) && Store.has(Store.str(t, "topic"), kwd))) {
            out.add(topic(q, t));
        }
        return out;
    }

    private JsonObject userRow(Req q, int uid) {
        JsonObject u = st.user(uid);
        return Store.obj("Id", uid, "realname", nameOf(u), "userface", faceOf(q, u), "intro", Store.str(u, "intro"),
                "isattent", st.marked("attent", USER, uid, me(q)) ? 1 : 0);
    }

    @Override
    void register() {
        route("discuz/index", q -> {
            List<JsonObject> l = posts(q, Store.newest(st.find("forum", p -> true)));
            if (q.i("scene") == 2) {
                l.sort((a, b) -> (Store.num(b, "zancount") + Store.num(b, "commentcount") + Store.num(b, "hit"))
                        - (Store.num(a, "zancount") + Store.num(a, "commentcount") + Store.num(a, "hit")));
            }
            return lists(q, l);
        });
        route("discuz/forumitem", q -> {
            JsonObject p = st.need("forum", q.i("id"), "动态");
            p.addProperty("hit", Store.num(p, "hit") + 1);
            return Store.obj("data", post(q, p));
        });
        route("discuz/forumcomment", q -> {
            int pid = st.need("forum", q.i("id"), "动态").get("Id").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Store.newest(st.find("comment", c -> Store.num(c, "forumid") == pid))) {
                out.add(comment(q, c, 2));
            }
            if (q.i("ord") == 1) {
                out.sort((a, b) -> Store.num(b, "zancount") - Store.num(a, "zancount"));
            }
            return lists(q, out);
        });
        route("discuz/docomment", q -> {
            int uid = q.uid();
            JsonObject p = st.need("forum", q.i("id"), "动态");
            st.add("comment", Store.obj("forumid", id(p), "userid", uid, "content", q.need("content", "评论内容"),
                    "date", Store.now(), "time", Store.tick()));
            return new Ok("评论成功", null);
        });
        route("discuz/publishforum", q -> {
            int uid = q.uid();
            String content = q.need("content", "动态内容");
            if (q.i("htid") != 0) {
                st.need("topic", q.i("htid"), "话题");
            }
            JsonObject p = st.add("forum", Store.obj("userid", uid, "htid", q.i("htid"), "content", content,
                    "atlas", relAll(q, q.s("atlas")), "ishide", q.i("ishide"), "hit", 0, "date", Store.now(), "time", Store.tick()));
            return new Ok("发布成功", Store.obj("Id", id(p)));
        });
        route("discuz/dozan", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            String table = scene == 1 ? "forum" : scene == 2 ? "comment" : scene == 3 ? "qora" : scene == 4 ? "answer" : null;
            if (table == null) {
                throw new Fail("操作类型错误");
            }
            st.need(table, q.i("id"), "内容");
            boolean on = st.toggle("zan", scene, q.i("id"), uid);
            return new Ok(on ? "点赞成功" : "已取消点赞", Store.obj("iszan", on ? 1 : 0, "zancount", st.countMarks("zan", scene, q.i("id"))));
        });
        route("discuz/doattent", q -> {
            int uid = q.uid();
            int id = q.i("id");
            int scene = q.i("scene");
            int kind;
            int target;
            switch (scene) {
                case 1:
                    kind = 1;
                    target = id(st.need("forum", id, "动态"));
                    break;
                case 2:
                    kind = USER;
                    target = Store.num(st.need("forum", id, "动态"), "userid");
                    break;
                case 3:
                    kind = 3;
                    target = id(st.need("qora", id, "问题"));
                    break;
                case 4:
                    kind = USER;
                    target = Store.num(st.need("qora", id, "问题"), "userid");
                    break;
                case 5:
                    kind = 5;
                    target = id(st.need("topic", id, "话题"));
                    break;
                default:
                    throw new Fail("操作类型错误");
            }
            if (kind == USER && target == uid) {
                throw new Fail("不能关注自己");
            }
            boolean on = st.toggle("attent", kind, target, uid);
            return new Ok(on ? "关注成功" : "已取消关注", Store.obj("isattent", on ? 1 : 0));
        });
        route("discuz/myattentdel", q -> {
            int uid = q.uid();
            int kind = q.i("scene") == 1 ? USER : 1;
            if (!st.marks.remove("attent:" + kind + ":" + q.i("id") + ":" + uid)) {
                throw new Fail("未关注");
            }
            return Store.obj("success", 1, "msg", "已取消关注");
        });
        route("discuz/qora", q -> {
            String kwd = q.s("kwd");
            int scene = q.i("scene");
            List<JsonObject> l = questions(q, Store.newest(st.find("qora", p -> (Store.has(Store.str(p, "topic"), kwd)
                    || Store.has(Store.str(p, "content"), kwd)))));
            if (scene == 1) {
                l.sort((a, b) -> Store.num(a, "answercount") - Store.num(b, "answercount"));
            } else if (scene == 2) {
                l.removeIf(o -> Store.num(o, "jobid") == 0 && Store.num(o, "scene") != 2);
            }
            return lists(q, l);
        });
        route("discuz/qoraitem", q -> {
            JsonObject p = st.need("qora", q.i("id"), "问题");
            p.addProperty("hit", Store.num(p, "hit") + 1);
            return Store.obj("data", question(q, p));
        });
        route("discuz/qoracomment", q -> {
            int qid = id(st.need("qora", q.i("id"), "问题"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.newest(st.find("answer", a -> Store.num(a, "qid") == qid))) {
                out.add(comment(q, a, 4));
            }
            if (q.i("ord") == 1) {
                out.sort((a, b) -> Store.num(b, "zancount") - Store.num(a, "zancount"));
            }
            return lists(q, out);
        });
        route("discuz/publishask", q -> {
            int uid = q.uid();
            int scene = q.i("scene");
            String topic = q.need("topic", "问题标题");
            JsonArray options = new JsonArray();
            if (scene == 3) {
                options.add(q.need("options1", "选项一"));
                options.add(q.need("options2", "选项二"));
            }
            if (scene == 2 && q.i("jobid") == 0) {
                throw new Fail("请选择职位");
            }
            JsonObject p = st.add("qora", Store.obj("userid", uid, "scene", scene, "topic", topic, "content", q.s("content"),
                    "atlas", relAll(q, q.s("atlas")), "jobid", q.i("jobid"), "options", options, "htid", q.i("htid"),
                    "ishide", q.i("ishide"), "hit", 0, "date", Store.now(), "time", Store.tick()));
            return new Ok("发布成功", Store.obj("Id", id(p)));
        });
        route("discuz/doanswer", q -> {
            int uid = q.uid();
            JsonObject p = st.need("qora", q.i("id"), "问题");
            st.add("answer", Store.obj("qid", id(p), "userid", uid, "content", q.need("content", "回答内容"),
                    "atlas", relAll(q, q.s("atlas")), "ishide", q.i("ishide"), "date", Store.now(), "time", Store.tick()));
            return new Ok("回答成功", null);
        });
        route("discuz/dovote", q -> {
            int uid = q.uid();
            JsonObject p = st.need("qora", q.i("id"), "问题");
            int opt = q.i("optionid");
            JsonArray options = p.has("options") ? p.getAsJsonArray("options") : new JsonArray();
            if (opt < 1 || opt > options.size()) {
                throw new Fail("选项不存在");
            }
            for (int i = 1; i <= options.size(); i++) {
                if (st.marked("vote" + i, 0, id(p), uid)) {
                    throw new Fail("您已经投过票了");
                }
            }
            st.toggle("vote" + opt, 0, id(p), uid);
            return new Ok("投票成功", null);
        });
        route("discuz/topics", q -> lists(q, topics(q, "topic", q.s("kwd"))));
        route("discuz/activity", q -> lists(q, topics(q, "activity", q.s("kwd"))));
        route("discuz/topiclist", q -> Store.obj("lists", topics(q, "topic", "")));
        route("discuz/topicitem", q -> {
            JsonObject t = st.need("topic", q.i("id"), "话题");
            t.addProperty("hit", Store.num(t, "hit") + 1);
            JsonObject v = topic(q, t);
            JsonObject out = Store.obj("data", v);
            for (String k : new String[]{"topic", "browsecount", "infocount", "isattent"}) {
                out.add(k, v.get(k));
            }
            return out;
        });
        route("discuz/topiccomment", q -> {
            int tid = id(st.need("topic", q.i("id"), "话题"));
            List<JsonObject> l = q.i("scene") == 2
                    ? questions(q, Store.newest(st.find("qora", p -> Store.num(p, "htid") == tid)))
                    : posts(q, Store.newest(st.find("forum", p -> Store.num(p, "htid") == tid)));
            if (q.i("ord") == 2) {
                l.sort((a, b) -> Store.num(b, "zancount") - Store.num(a, "zancount"));
            }
            return lists(q, l);
        });
        route("discuz/homepage", q -> {
            JsonObject u = q.user();
            int uid = id(u);
            int zan = 0;
            for (JsonObject p : st.find("forum", p -> Store.num(p, "userid") == uid)) {
                zan += st.countMarks("zan", 1, id(p));
            }
            return Store.obj("data", Store.obj("Id", uid, "realname", nameOf(u), "userface", faceOf(q, u),
                    "intro", Store.str(u, "intro"), "city", Store.num(u, "city"), "cityname", st.regionName(Store.num(u, "city")),
                    "attentcount", st.markedBy("attent", USER, uid).size(), "fanscount", st.markers("attent", USER, uid).size(),
                    "zancount", zan, "forumcount", st.find("forum", p -> Store.num(p, "userid") == uid).size()));
        });
        route("discuz/edituser", q -> {
            JsonObject u = q.user();
            u.addProperty("realname", q.need("realname", "昵称"));
            u.addProperty("intro", q.s("intro"));
            u.addProperty("city", q.i("city"));
            return new Ok("保存成功", null);
        });
        route("discuz/myforums", q -> {
            int uid = q.uid();
            return lists(q, posts(q, Store.newest(st.find("forum", p -> Store.num(p, "userid") == uid))));
        });
        route("discuz/myqora", q -> {
            int uid = q.uid();
            List<JsonObject> mine = st.find("qora", p -> Store.num(p, "userid") == uid
                    || !st.find("answer", a -> Store.num(a, "qid") == id(p) && Store.num(a, "userid") == uid).isEmpty());
            return lists(q, questions(q, Store.newest(mine)));
        });
        route("discuz/myask", q -> {
            int uid = q.uid();
            return lists(q, questions(q, Store.newest(st.find("qora", p -> Store.num(p, "userid") == uid))));
        });
        route("discuz/myattentforum", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (int pid : st.markedBy("attent", 1, q.uid())) {
                JsonObject p = st.get("forum", pid);
                if (p != null) {
                    l.add(post(q, p));
                }
            }
            return lists(q, l);
        });
        route("discuz/myattentqora", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (int qid : st.markedBy("attent", 3, q.uid())) {
                JsonObject p = st.get("qora", qid);
                if (p != null) {
                    l.add(question(q, p));
                }
            }
            return lists(q, l);
        });
        route("discuz/myattentact", q -> lists(q, followedTopics(q, "activity")));
        route("discuz/myattenthuati", q -> lists(q, followedTopics(q, "topic")));
        route("discuz/myattentuser", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (int uid : st.markedBy("attent", USER, q.uid())) {
                l.add(userRow(q, uid));
            }
            return lists(q, l);
        });
        route("discuz/myfans", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (int uid : st.markers("attent", USER, q.uid())) {
                l.add(userRow(q, uid));
            }
            return lists(q, l);
        });
    }

    private List<JsonObject> followedTopics(Req q, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (int tid : st.markedBy("attent", 5, q.uid())) {
            JsonObject t = st.get("topic", tid);
            if (t != null && kind.equals(Store.str(t, "kind"))) {
                l.add(topic(q, t));
            }
        }
        return l;
    }
}
