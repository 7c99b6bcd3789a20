// Stand-in for the platform's servers: the data store (seed collections from seed/data.json on the class path) and its queries.
package cn.org.np.auction.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Named collections of JSON records. Seed values "@+2h" / "@-1d" (s, m, h, d, M a calendar month; summed
 * as in "@+1M+2h") become epoch millis at load; "@now" stays and is rendered as the time of each answer. Thread-safe.
 */
public class Store {

    private static final Pattern REL_TIME = Pattern.compile("@([+-]\\d+[smhdM])+");
    private static final Pattern REL_PART = Pattern.compile("([+-]\\d+)([smhdM])");
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final Map<String, Long> nextId = new HashMap<>();
    /** uploaded files by url path */
    private final Map<String, byte[]> files = new HashMap<>();

    Store(InputStream seed) {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue; // the file's note
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                list.add(resolveTimes(r, now).getAsJsonObject());
            }
            data.put(e.getKey(), list);
        }
    }

    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                o.add(f.getKey(), resolveTimes(f.getValue(), now));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolveTimes(x, now));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            if (REL_TIME.matcher(e.getAsString()).matches()) {
                long t = now;
                for (Matcher m = REL_PART.matcher(e.getAsString()); m.find(); ) {
                    if ("M".equals(m.group(2))) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(t);
                        c.add(Calendar.MONTH, Integer.parseInt(m.group(1)));
                        t = c.getTimeInMillis();
                    } else {
                        long unit = "s".equals(m.group(2)) ? 1000L : "m".equals(m.group(2)) ? 60000L : "h".equals(m.group(2)) ? 3600000L : 86400000L;
                        t += Long.parseLong(m.group(1)) * unit;
                    }
                }
                return new JsonPrimitive(String.valueOf(t));
            }
        }
        return e;
    }

    /** A copy of the records of a collection (empty when unknown). */
    public synchronized List<JsonObject> all(String coll) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = data.get(coll);
        if (list != null) {
            for (JsonObject o : list) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    /** Live records, for changes made under the store's lock. */
    synchronized List<JsonObject> live(String coll) {
        List<JsonObject> list = data.get(coll);
        if (list == null) {
            list = new ArrayList<>();
            data.put(coll, list);
        }
        return list;
    }

    /** First record whose field has the value (as text), a copy, or null. */
    public synchronized JsonObject find(String coll, String field, String value) {
        JsonObject o = findLive(coll, field, value);
        return o == null ? null : o.deepCopy();
    }

    synchronized JsonObject findLive(String coll, String field, String value) {
        for (JsonObject o : live(coll)) {
            if (same(str(o, field), value)) {
                return o;
            }
        }
        return null;
    }

    /** Copies of the records whose field has the value. */
    public synchronized List<JsonObject> where(String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : live(coll)) {
            if (matches(o.get(field), value)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    /** Adds the record with the next free id (unless it has one) and returns it. */
    public synchronized JsonObject insert(String coll, JsonObject rec) {
        List<JsonObject> list = live(coll);
        if (str(rec, "id").isEmpty()) {
            long id = nextId.containsKey(coll) ? nextId.get(coll) : 1;
            for (JsonObject o : list) {
                id = Math.max(id, num(str(o, "id")) + 1);
            }
            nextId.put(coll, id + 1);
            rec.addProperty("id", id);
        }
        list.add(rec);
        return rec;
    }

    synchronized boolean remove(String coll, JsonObject rec) {
        return live(coll).remove(rec);
    }

    synchronized String putFile(String name, byte[] bytes) {
        String path = "/files/" + (files.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, bytes);
        return path;
    }

    /** An uploaded file by its url path, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    // ---- value helpers ----

    /** Text of a primitive field ("" when absent or not a primitive). */
    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static long num(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Equal as text, or as numbers ("5" and "5.0"). */
    static boolean same(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return !a.isEmpty() && !b.isEmpty() && Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A field matches a value when equal, or when it is an array holding the value. */
    static boolean matches(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement x : field.getAsJsonArray()) {
                if (matches(x, value)) {
                    return true;
                }
            }
            return false;
        }
        return field.isJsonPrimitive() && same(field.getAsString(), value);
    }

    /** Orders by a field, numerically when both values are numbers. */
    static void sort(List<JsonObject> rows, final String field, boolean desc) {
        Collections.sort(rows, (a, b) -> {
            String x = str(a, field), y = str(b, field);
            try {
                return Double.compare(Double.parseDouble(x.isEmpty() ? "0" : x), Double.parseDouble(y.isEmpty() ? "0" : y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        });
        if (desc) {
            Collections.reverse(rows);
        }
    }
}
