/*
 * Backend replacement written for this project: the in-memory store (every entity as a JSON object
 * whose keys are the app's model field names) and the reference data read from stubs/server/data.
 */
package juduo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class Store {

    /** Reference lists: file name (without .json) -> content. */
    final Map<String, JsonElement> ref = new HashMap<>();
    private final Map<String, LinkedHashMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    /** Likes, follows, votes, views: "kind:scene:id:user". */
    final Set<String> marks = new HashSet<>();

    Store(Path dir) {
        try (var files = Files.list(dir)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String n = p.getFileName().toString();
                if (n.endsWith(".json")) {
                    ref.put(n.substring(0, n.length() - 5),
                            JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read reference data in " + dir.toAbsolutePath(), e);
        }
        // Content the app shows but never creates (events, notices, topics, goods...) is seeded into tables.
        JsonObject seeds = refObj("content");
        for (String table : seeds.keySet()) {
            for (JsonElement e : seeds.getAsJsonArray(table)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.has("Id")) {
                    int id = o.get("Id").getAsInt();
                    table(table).put(id, o);
                    counters.merge(table, id, Math::max);
                } else {
                    add(table, o);
                }
            }
        }
    }

    JsonObject refObj(String name) {
        JsonElement e = ref.get(name);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    JsonArray refArr(String file, String key) {
        JsonElement e = refObj(file).get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    // ---- tables ----

    LinkedHashMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    int next(String table) {
        return counters.merge(table, 1, Integer::sum);
    }

    JsonObject add(String table, JsonObject o) {
        int id = next(table);
        o.addProperty("Id", id);
        table(table).put(id, o);
        return o;
    }

    JsonObject get(String table, int id) {
        return table(table).get(id);
    }

    JsonObject need(String table, int id, String what) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw new BackendServer.Fail(what + "不存在");
        }
        return o;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = find(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Newest first (by "time", then id). */
    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject o) -> o.has("time") ? o.get("time").getAsLong() : 0)
                .thenComparingInt(o -> o.get("Id").getAsInt()).reversed());
        return l;
    }

    static <T> List<T> page(List<T> l, BackendServer.Req q) {
        int from = (q.page() - 1) * q.limit();
        if (from >= l.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + q.limit())));
    }

    // ---- users ----

    JsonObject userByRy(String ry) {
        return first("user", u -> ry.equals(str(u, "ryaccount")));
    }

    JsonObject user(int id) {
        return get("user", id);
    }

    // ---- likes / follows ----

    boolean marked(String kind, int scene, int id, int user) {
        return marks.contains(kind + ":" + scene + ":" + id + ":" + user);
    }

    /** Toggles a mark; true when it is now set. */
    boolean toggle(String kind, int scene, int id, int user) {
        String k = kind + ":" + scene + ":" + id + ":" + user;
        if (marks.remove(k)) {
            return false;
        }
        marks.add(k);
        return true;
    }

    int countMarks(String kind, int scene, int id) {
        String prefix = kind + ":" + scene + ":" + id + ":";
        int n = 0;
        for (String m : marks) {
            if (m.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** Ids marked by a user: for kind/scene, the ids this user marked, newest mark order not kept. */
    List<Integer> markedBy(String kind, int scene, int user) {
        List<Integer> out = new ArrayList<>();
        String prefix = kind + ":" + scene + ":";
        String suffix = ":" + user;
        for (String m : marks) {
            if (m.startsWith(prefix) && m.endsWith(suffix)) {
                out.add(Integer.parseInt(m.substring(prefix.length(), m.length() - suffix.length())));
            }
        }
        out.sort(Comparator.reverseOrder());
        return out;
    }

    /** Users who marked id. */
    List<Integer> markers(String kind, int scene, int id) {
        List<Integer> out = new ArrayList<>();
        String prefix = kind + ":" + scene + ":" + id + ":";
        for (String m : marks) {
            if (m.startsWith(prefix)) {
                out.add(Integer.parseInt(m.substring(prefix.length())));
            }
        }
        return out;
    }

    // ---- regions (cities.json: provinces > cities > districts, each {Id, name}) ----

    /** Finds a province, city or district by id: [province, city, district] (later ones may be null). */
    JsonObject[] region(int id) {
        for (JsonElement pe : ref.get("cities").getAsJsonArray()) {
            JsonObject p = pe.getAsJsonObject();
            if (num(p, "Id") == id) {
                return new JsonObject[]{p, null, null};
            }
            for (JsonElement ce : p.getAsJsonArray("childs")) {
                JsonObject c = ce.getAsJsonObject();
                if (num(c, "Id") == id) {
                    return new JsonObject[]{p, c, null};
                }
                for (JsonElement de : c.getAsJsonArray("childs")) {
                    if (num(de.getAsJsonObject(), "Id") == id) {
                        return new JsonObject[]{p, c, de.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    String regionName(int id) {
        JsonObject[] r = region(id);
        if (r == null) {
            return "";
        }
        JsonObject o = r[2] != null ? r[2] : r[1] != null ? r[1] : r[0];
        return str(o, "name");
    }

    /** The city id a district or city belongs to (0 if unknown). */
    int cityOf(int id) {
        JsonObject[] r = region(id);
        return r == null || r[1] == null ? 0 : num(r[1], "Id");
    }

    List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement pe : ref.get("cities").getAsJsonArray()) {
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("childs")) {
                out.add(ce.getAsJsonObject());
            }
        }
        return out;
    }

    /** Name of an entry in a [{Id, topic}] reference list. */
    String topicOf(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "Id") == id) {
                return str(o, "topic");
            }
            if (o.has("childs")) {
                String t = topicOf(o.getAsJsonArray("childs"), id);
                if (!t.isEmpty()) {
                    return t;
                }
            }
        }
        return "";
    }

    // ---- small helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static long lastTick;

    /** A strictly increasing ordering stamp (epoch microseconds). */
    static synchronized long tick() {
        lastTick = Math.max(lastTick + 1, System.currentTimeMillis() * 1000);
        return lastTick;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** When the row was last written ("time"), as a date; empty for a row never stamped. */
    static String dateOf(JsonObject o) {
        long t = o.has("time") ? o.get("time").getAsLong() : 0;
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t / 1000));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Comma-joined text to a list (empty parts dropped). */
    static JsonArray split(String s) {
        JsonArray a = new JsonArray();
        if (s != null) {
            for (String p : s.split(",")) {
                if (!p.trim().isEmpty()) {
                    a.add(p.trim());
                }
            }
        }
        return a;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, com.google.gson.JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.add(k, new JsonPrimitive((Number) v));
            } else if (v instanceof Boolean) {
                o.add(k, new JsonPrimitive((Boolean) v));
            } else if (v instanceof List) {
                o.add(k, arr(castList(v)));
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> castList(Object v) {
        return (List<JsonObject>) v;
    }

    static boolean has(String text, String kwd) {
        return kwd == null || kwd.isEmpty() || (text != null && text.contains(kwd));
    }
}
