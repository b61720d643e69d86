/*
 * Backend replacement written for this project: the IM relay the app's IM stand-in talks to
 * (im/connect, im/send, im/fetch, im/userinfo).
 */
package juduo.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import juduo.server.BackendServer.Fail;

class ImApi extends Api {

    ImApi(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
        route("im/connect", q -> {
            JsonObject u = q.user();
            String token = q.s("token");
            if (token.isEmpty() || !token.equals(Store.str(u, "rytoken"))) {
                throw new Fail("token incorrect");
            }
            return Store.obj("userId", Store.str(u, "ryaccount"));
        });
        route("im/send", q -> {
            JsonObject u = q.user();
            String to = q.need("to", "to");
            if (st.userByRy(to) == null) {
                throw new Fail("unknown user " + to);
            }
            long time = System.currentTimeMillis();
            JsonObject m = st.add("im", Store.obj("from", Store.str(u, "ryaccount"), "to", to, "type", q.need("type", "type"),
                    "content", q.s("content"), "time", time));
            return Store.obj("id", id(m), "time", time);
        });
        route("im/fetch", q -> {
            // A session whose token is not the account's latest was signed in again elsewhere.
            if (!q.s("rytoken").isEmpty() && !q.s("rytoken").equals(Store.str(q.user(), "rytoken"))) {
                throw new Fail("kicked");
            }
            String me = Store.str(q.user(), "ryaccount");
            long after;
            try {
                after = Long.parseLong(q.s("after").isEmpty() ? "0" : q.s("after"));
            } catch (NumberFormatException e) {
                after = 0;
            }
            final long from = after;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.table("im").values()) {
                if (id(m) > from && (me.equals(Store.str(m, "from")) || me.equals(Store.str(m, "to")))) {
                    JsonObject c = m.deepCopy();
                    c.remove("Id");
                    c.addProperty("id", id(m));
                    out.add(c);
                }
            }
            return Store.arr(out);
        });
        route("im/userinfo", q -> {
            JsonObject u = st.userByRy(q.need("userId", "userId"));
            if (u == null) {
                throw new Fail("unknown user");
            }
            String name = nameOf(u);
            String face = faceOf(q, u);
            if (Store.num(u, "type") == 2) {
                JsonObject c = companyOf(u);
                if (!Store.str(c, "topic").isEmpty()) {
                    name = Store.str(c, "topic");
                }
            }
            return Store.obj("userId", Store.str(u, "ryaccount"), "name", name, "portrait", face);
        });
    }
}
