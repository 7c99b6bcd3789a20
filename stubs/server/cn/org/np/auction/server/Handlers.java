// Stand-in for the platform's servers: the generic handlers behind the route table (list, get, create, login, captcha, bid, payments …).
package cn.org.np.auction.server;

import static cn.org.np.auction.server.Store.num;
import static cn.org.np.auction.server.Store.str;

import cn.org.np.auction.server.StubServer.Req;
import cn.org.np.auction.server.StubServer.Res;
import cn.org.np.auction.server.StubServer.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Each handler computes its answer from the request and the store; route options (see seed/routes.txt)
 * name the collection, filters, views and extras.
 */
final class Handlers {

    /** Parameters that page, sort or carry tokens, never record filters. */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("start", "count", "page", "pageSize",
            "pageNum", "pagesize", "pageindex", "limit", "sortname", "sortorder", "sortName", "sortOrder", "channelUuid",
            "token", "random", "captcha", "password", ""));
    /** Parameters searched as text in the route's q fields. */
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("name", "keyword", "title", "search",
            "searchContent", "search_content", "lotName", "noticeTitle", "companyName", "content", "info"));

    private final StubServer server;
    private final Store store;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** tickets ("random" values answered after a check) and the mobile or mail they stand for */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** mobiles and mails whose code a check accepted, until a registration takes one */
    private final Set<String> checked = ConcurrentHashMap.newKeySet();
    volatile String lastCaptcha;
    private final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();
    private final Random random = new Random();

    Handlers(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : store.find("users", "id", id);
    }

    Res handle(Route r, Req q) throws IOException {
        synchronized (store) {
            switch (r.handler) {
                case "list": return list(r, q);
                case "get": return get(r, q);
                case "first": return first(r, q);
                case "count": return count(r, q);
                case "create": return create(r, q);
                case "update": return update(r, q);
                case "save": return save(r, q);
                case "delete": return delete(r, q);
                case "self": return one(view(r, q, store.find("users", "id", str(q.user, "id"))));
                case "login": return login(r, q);
                case "logout": return logout(q);
                case "needcaptcha": return new Res().var("captcha", failedLogins.isEmpty() ? "false" : "true");
                case "captcha": return sendCaptcha(r, q);
                case "random": return newRandom(r.flag("img"));
                case "captchaimg": return captchaImage(q);
                case "check": return check(r, q);
                case "ticket": return ticket(r, q);
                case "smslogin": return smsLogin(r, q);
                case "wxlogin": return wxLogin(r, q);
                case "wxbind": return wxBind(r, q);
                case "register": return register(r, q);
                case "setpwd": return setPassword(r, q);
                case "idcheck": return idCheck(q);
                case "paycheck": return payCheck(q);
                case "lotview": return lotView(r, q);
                case "bid": return bid(r, q);
                case "applyinfo": return applyInfo(r, q);
                case "apply": return apply(r, q);
                case "pay": return pay(r, q);
                case "upload": return upload(r, q);
                case "file": return file(q);
                default: throw new IllegalStateException("unknown handler " + r.handler + " in: " + r.line);
            }
        }
    }

    // ---- generic data handlers ----

    /**
     * Records of the route's collection (only the user's with "mine"), joined, filtered and sorted; via=param:coll:fk
     * filters on the id that the coll record named by the param holds in fk.
     */
    private List<JsonObject> select(Route r, Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.all(r.coll)) {
            if (r.flag("mine") && (q.user == null || !Store.same(str(o, "userId"), str(q.user, "id")))) {
                continue;
            }
            String own = r.opt("own", "");
            if (!own.isEmpty() && (q.user == null || !Store.same(str(o, own), str(q.user, own)))) {
                continue;
            }
            if (join(r, o) != null) {
                for (String[] m : pairs(r.opt("mark", ""))) {
                    o.addProperty(m[0], holds(o, m[1]) ? "1" : "0");
                }
                rows.add(o);
            }
        }
        JsonObject params = q.params.deepCopy();
        for (String[] kv : pairs(r.opt("where", ""))) {
            params.addProperty(kv[0], kv[1]);
        }
        for (String[] v : triples(r.opt("via", ""))) {
            if (params.has(v[0])) {
                JsonObject rel = store.find(v[1], "id", str(params, v[0]));
                params.remove(v[0]);
                params.addProperty("id", rel == null || str(rel, v[2]).isEmpty() ? "-" : str(rel, v[2]));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (accepts(r, params, o) && onDay(r, q, o)) {
                out.add(o);
            }
        }
        String sort = q.param("sortname").isEmpty() ? q.param("sortName") : q.param("sortname");
        String order = q.param("sortorder").isEmpty() ? q.param("sortOrder") : q.param("sortorder");
        if (sort.isEmpty() && !r.opt("sort", "").isEmpty()) {
            String[] s = r.opt("sort", "").split(":");
            sort = s[0];
            order = s.length > 1 ? s[1] : "asc";
        }
        if (!sort.isEmpty()) {
            Store.sort(out, sort, "desc".equalsIgnoreCase(order));
        }
        return out;
    }

    /** Each non-empty parameter narrows the rows: text search, "xArray" lists, or equality on a field of that name (standardType 0 is every type). */
    private boolean accepts(Route r, JsonObject params, JsonObject o) {
        Map<String, String> rename = map(r.opt("f", ""));
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            String field = rename.containsKey(k) ? rename.get(k) : k;
            if (e.getValue().isJsonArray() && o.has(field) && !NOT_FILTERS.contains(k)) {
                boolean hit = false;
                for (JsonElement one : e.getValue().getAsJsonArray()) {
                    hit |= one.isJsonPrimitive() && Store.matches(o.get(field), one.getAsString());
                }
                if (!hit) {
                    return false;
                }
                continue;
            }
            if (v.isEmpty() || NOT_FILTERS.contains(k) || "standardType".equals(k) && "0".equals(v)) {
                continue;
            }
            if (TEXT.contains(k) && !rename.containsKey(k)) {
                boolean hit = false;
                for (String f : r.opt("q", "name|title|noticeTitle|lotName|companyName").split("\\|")) {
                    hit |= str(o, f).contains(v);
                }
                if (!hit) {
                    return false;
                }
            } else if (field.endsWith("Array") && !o.has(field)) {
                String f = field.substring(0, field.length() - 5);
                boolean hit = false;
                for (String one : v.split(",")) {
                    hit |= Store.matches(o.get(f), one.trim());
                }
                if (!hit) {
                    return false;
                }
            } else if ((o.has(field) || r.flag("strict")) && !Store.matches(o.get(field), v)) {
                return false;
            }
        }
        return true;
    }

    /** mark=field:cond — "1" when each &-joined condition holds: f=v1|v2 (one of the values) or f=@g (equal to field g, not empty). */
    private static boolean holds(JsonObject o, String cond) {
        for (String c : cond.split("&")) {
            String f = c.substring(0, c.indexOf('=')), v = c.substring(c.indexOf('=') + 1);
            boolean ok = v.startsWith("@") ? !str(o, f).isEmpty() && Store.same(str(o, f), str(o, v.substring(1)))
                    : Arrays.asList(v.split("\\|")).contains(str(o, f));
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** day=param:field — with the param (the millis of a day's start) given, only rows whose field falls on that day. */
    private static boolean onDay(Route r, Req q, JsonObject o) {
        for (String[] d : pairs(r.opt("day", ""))) {
            long from = num(q.param(d[0])), at = num(str(o, d[1]));
            if (from > 0 && (at < from || at >= from + 86400000L)) {
                return false;
            }
        }
        return true;
    }

    /** days=field — the distinct days the rows' field falls on, as {"day": the day's start millis}, in one list per month. */
    private static JsonArray days(List<JsonObject> rows, String field) {
        Map<String, JsonArray> months = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (JsonObject o : rows) {
            String d = day.format(new Date(num(str(o, field))));
            if (seen.add(d)) {
                JsonArray month = months.computeIfAbsent(d.substring(0, 6), k -> new JsonArray());
                month.add(obj("day", String.valueOf(day.parse(d, new ParsePosition(0)).getTime())));
            }
        }
        JsonArray out = new JsonArray();
        months.values().forEach(out::add);
        return out;
    }

    /** join=coll:fk — adds the fields of the record of coll whose id is this row's fk (null: no such record). */
    private JsonObject join(Route r, JsonObject o) {
        for (String[] j : pairs(r.opt("join", ""))) {
            JsonObject other = null;
            for (String coll : j[0].split("\\|")) {
                other = other == null ? store.find(coll, "id", str(o, j[1])) : other;
            }
            if (other == null) {
                return null;
            }
            for (Map.Entry<String, JsonElement> e : other.entrySet()) {
                if (!o.has(e.getKey())) {
                    o.add(e.getKey(), e.getValue());
                }
            }
        }
        return o;
    }

    /**
     * The answer's form of a record: count=target:coll:fk[:field=value] (records of coll pointing here; fk=g: pointing to
     * this record's field g; value @g: this record's field g),
     * embed=target:coll:fk (those records, with the copies of embedas=), att (hasAttention of the caller),
     * me=target:userField (the caller's own data; f1|f2: the first the caller has), acct=target:coll:fk:field (that field
     * of the caller's record of coll pointing here, else ""), set=field:value (constants), as=target:source.path (copies, e.g. pic:pics.0),
     * text=target:source:code=text;code=text (a code's text, * for any other code), def=field:value (for fields the record lacks),
     * fmt=field:pattern (millis as a date, "_" for a space), abs=list.field (full URLs), omit=f1|f2 (fields another view
     * types differently), and "@now" as the current time.
     */
    private JsonObject view(Route r, Req q, JsonObject o) {
        if (o == null) {
            return null;
        }
        String id = str(o, "id");
        for (String[] c : triples(r.opt("count", ""))) {
            int n = 0;
            String[] fk = c[2].split("=");
            for (JsonObject x : "*".equals(fk[0]) ? store.all(c[1]) : store.where(c[1], fk[0], fk.length > 1 ? str(o, fk[1]) : id)) {
                String[] fv = c.length > 3 ? c[3].split("=") : null;
                String v = fv == null || fv.length < 2 ? "" : fv[1].startsWith("@") ? str(o, fv[1].substring(1)) : fv[1];
                n += fv == null || Store.same(str(x, fv[0]), v) ? 1 : 0;
            }
            o.addProperty(c[0], n);
        }
        for (String[] c : triples(r.opt("embed", ""))) {
            JsonArray a = new JsonArray();
            for (JsonObject x : "*".equals(c[2]) ? store.all(c[1]) : store.where(c[1], c[2], id)) {
                a.add(copies(x, r.opt("embedas", "")));
            }
            o.add(c[0], a);
        }
        if (r.flag("att")) {
            o.addProperty("hasAttention", q.user != null && attention(str(q.user, "id"), id) != null);
        }
        for (String[] a : pairs(r.opt("me", ""))) {
            for (String f : a[1].split("\\|")) {
                if (q.user != null && q.user.has(f) && !q.user.get(f).isJsonNull()) {
                    o.add(a[0], q.user.get(f).deepCopy());
                    break;
                }
            }
        }
        for (String[] c : triples(r.opt("acct", ""))) {
            String v = "";
            for (JsonObject x : store.where(c[1], c[2], id)) {
                v = q.user != null && Store.same(str(x, "userId"), str(q.user, "id")) ? str(x, c[3]) : v;
            }
            o.addProperty(c[0], v);
        }
        for (String[] a : pairs(r.opt("set", ""))) {
            o.addProperty(a[0], a[1]);
        }
        copies(o, r.opt("as", ""));
        for (String[] t : triples(r.opt("text", ""))) {
            Map<String, String> texts = new java.util.HashMap<>();
            for (String kv : t[2].split(";")) {
                texts.put(kv.split("=")[0], kv.substring(kv.indexOf('=') + 1));
            }
            String text = texts.containsKey(str(o, t[1])) ? texts.get(str(o, t[1])) : texts.get("*");
            if (text != null) {
                o.addProperty(t[0], text);
            }
        }
        for (String[] a : pairs(r.opt("def", ""))) {
            if (!o.has(a[0])) {
                o.addProperty(a[0], a[1]);
            }
        }
        for (String p : r.opt("abs", "").split("\\|")) {
            absolute(o, p, r.opt("rel", ""));
        }
        for (String f : (r.opt("omit", "") + "|password|passwordMd5|repassword|rePassword").split("\\|")) {
            o.remove(f);
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && "@now".equals(e.getValue().getAsString())) {
                e.setValue(new JsonPrimitive(String.valueOf(System.currentTimeMillis())));
            }
        }
        for (String[] f : pairs(r.opt("fmt", ""))) {
            if (str(o, f[0]).matches("\\d{10,}")) {
                o.addProperty(f[0], new SimpleDateFormat(f[1].replace('_', ' ')).format(new Date(num(str(o, f[0])))));
            }
        }
        return o;
    }

    /** as=target:source.path pairs: copies of the source values under the target names. */
    private static JsonObject copies(JsonObject o, String spec) {
        for (String[] a : pairs(spec)) {
            JsonElement v = path(o, a[1]);
            if (v != null) {
                o.add(a[0], v.deepCopy());
            }
        }
        return o;
    }

    /**
     * abs=list.field: a path on this server ("/files/…") at the field, in the list's records too, becomes its full URL;
     * rel=ext1|ext2: paths with those extensions stay relative.
     */
    private void absolute(JsonObject o, String path, String rel) {
        int dot = path.indexOf('.');
        JsonElement v = o.get(dot < 0 ? path : path.substring(0, dot));
        if (v != null && dot < 0 && v.isJsonPrimitive() && v.getAsString().startsWith("/")
                && (rel.isEmpty() || !v.getAsString().toLowerCase().matches(".*\\.(" + rel + ")"))) {
            o.addProperty(path, server.imgUrl() + v.getAsString());
        } else if (v != null && dot > 0 && v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    absolute(x.getAsJsonObject(), path.substring(dot + 1), rel);
                }
            }
        }
    }

    private static JsonElement path(JsonElement e, String path) {
        for (String p : path.split("\\.")) {
            if (e == null || e.isJsonNull()) {
                return null;
            }
            if (e.isJsonArray()) {
                int i = Integer.parseInt(p);
                e = i < e.getAsJsonArray().size() ? e.getAsJsonArray().get(i) : null;
            } else if (e.isJsonObject()) {
                e = e.getAsJsonObject().get(p);
            } else {
                return null;
            }
        }
        return e;
    }

    private Res list(Route r, Req q) {
        List<JsonObject> rows = select(r, q);
        int count = (int) num(firstOf(q, "count", "pageSize", "pagesize", "limit"));
        String start = firstOf(q, "start", "pageindex", "pageNum", "page");
        int from = 0;
        if (count > 0 && !start.isEmpty()) {
            from = r.flag("offset") ? (int) num(start) : (int) num(start) * count;
        }
        Res res = new Res();
        res.total = rows.size();
        if (!r.opt("days", "").isEmpty()) {
            res.data = days(rows, r.opt("days", ""));
            return res;
        }
        if (!r.opt("sum", "").isEmpty()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject o : rows) {
                sum = sum.add(new BigDecimal(str(o, r.opt("sum", "")).isEmpty() ? "0" : str(o, r.opt("sum", ""))));
            }
            res.var("sum", sum.toPlainString());
        }
        JsonArray data = new JsonArray();
        for (int i = from; i < rows.size() && (count <= 0 || i < from + count); i++) {
            data.add(view(r, q, rows.get(i)));
        }
        res.data = data;
        return res;
    }

    private static String firstOf(Req q, String... names) {
        for (String n : names) {
            if (!q.param(n).isEmpty()) {
                return q.param(n);
            }
        }
        return "";
    }

    private Res one(JsonObject o) {
        if (o == null) {
            return Res.status(404, "记录不存在");
        }
        Res res = new Res();
        res.data = o;
        return res;
    }

    /** The key value: param named by "param" (default the key field), else the first path variable. */
    private String keyValue(Route r, Req q) {
        String key = r.opt("key", "id");
        String v = q.param(r.opt("param", key));
        if (v.isEmpty() && !q.pathVars.isEmpty()) {
            v = q.pathVars.get(0);
        }
        if (v.isEmpty()) {
            v = idsOf(q).isEmpty() ? "" : idsOf(q).get(0);
        }
        return v;
    }

    private Res get(Route r, Req q) {
        String key = r.opt("key", "id"), v = keyValue(r, q);
        for (JsonObject o : store.all(r.coll)) {
            if (Store.same(str(o, key), v) && (!r.flag("mine") || q.user != null && Store.same(str(o, "userId"), str(q.user, "id")))) {
                return join(r, o) == null ? Res.status(404, "记录不存在") : one(view(r, q, o));
            }
        }
        return Res.status(404, "记录不存在");
    }

    private Res first(Route r, Req q) {
        List<JsonObject> rows = select(r, q);
        if (rows.isEmpty()) {
            return r.flag("orempty") ? one(new JsonObject()) : r.reportsStatus ? Res.fail(r.opt("nomsg", "记录不存在")) : Res.status(404, "记录不存在");
        }
        return one(view(r, q, rows.get(0)));
    }

    /** The number of selected rows; tally=var:field=value,... also counts those with that value. */
    private Res count(Route r, Req q) {
        List<JsonObject> rows = select(r, q);
        Res res = new Res().var("n", rows.size()).var("any", rows.isEmpty() ? "false" : "true");
        for (String[] t : pairs(r.opt("tally", ""))) {
            String[] fv = t[1].split("=", 2);
            res.var(t[0], rows.stream().filter(o -> Store.same(str(o, fv[0]), fv[1])).count());
        }
        return res;
    }

    /**
     * Stores the posted fields (f=param:field names them, def= defaults, put= fixed values) with the user's id and the time,
     * in save= or the route's collection. from=coll:array:param:fk adds the fields of the element of a coll record's array
     * whose id is the param, and that record's id as fk; expire=flag:timeField sets flag "1" when that time has passed, else "0";
     * take=coll:field:param:array:f=v sets f=v on the caller's records of coll whose field is one of the posted list param's
     * values, and gathers their arrays into the new record's.
     */
    private Res create(Route r, Req q) {
        String coll = r.opt("save", r.coll);
        JsonObject rec = new JsonObject();
        for (String[] kv : pairs(r.opt("def", ""))) {
            rec.addProperty(kv[0], kv[1]);
        }
        Map<String, String> rename = map(r.opt("f", ""));
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!e.getKey().isEmpty() && !NOT_FILTERS.contains(e.getKey())) {
                rec.add(rename.containsKey(e.getKey()) ? rename.get(e.getKey()) : e.getKey(), e.getValue());
            }
        }
        if (q.params.has("") && !idsOf(q).isEmpty() && !rec.has("lotId")) {
            rec.addProperty("lotId", idsOf(q).get(0));
        }
        for (String[] s : triples(r.opt("from", ""))) {
            for (JsonObject o : store.all(s[0])) {
                JsonElement a = o.get(s[1]);
                for (JsonElement x : a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray()) {
                    if (x.isJsonObject() && !rec.has(s[3]) && Store.same(str(x.getAsJsonObject(), "id"), q.param(s[2]))) {
                        for (Map.Entry<String, JsonElement> e : x.getAsJsonObject().entrySet()) {
                            if (!rec.has(e.getKey()) && !"id".equals(e.getKey())) {
                                rec.add(e.getKey(), e.getValue());
                            }
                        }
                        rec.addProperty(s[3], str(o, "id"));
                    }
                }
            }
        }
        for (String[] kv : pairs(r.opt("put", ""))) {
            rec.addProperty(kv[0], kv[1]);
        }
        for (String[] kv : pairs(r.opt("expire", ""))) {
            rec.addProperty(kv[0], num(str(rec, kv[1])) < System.currentTimeMillis() ? "1" : "0");
        }
        if (q.user != null) {
            rec.addProperty("userId", str(q.user, "id"));
        }
        String unique = r.opt("unique", "");
        if (!unique.isEmpty()) {
            for (JsonObject o : store.all(coll)) {
                if (Store.same(str(o, unique), str(rec, unique)) && Store.same(str(o, "userId"), str(rec, "userId"))) {
                    return Res.fail(r.opt("dupmsg", "已存在，请勿重复提交"));
                }
            }
        }
        for (String[] t : triples(r.opt("take", ""))) {
            JsonArray all = new JsonArray();
            for (JsonObject x : store.live(t[0])) {
                if (Store.same(str(x, "userId"), str(rec, "userId")) && Store.matches(q.params.get(t[2]), str(x, t[1]))) {
                    x.addProperty(t[4].split("=")[0], t[4].split("=")[1]);
                    all.addAll(x.has(t[3]) && x.get(t[3]).isJsonArray() ? x.getAsJsonArray(t[3]).deepCopy() : new JsonArray());
                }
            }
            rec.add(t[3], all);
        }
        rec.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        Res res = one(view(r, q, store.insert(coll, rec).deepCopy()));
        res.msg = r.opt("msg", "success");
        return res;
    }

    /** Merges the posted fields into the record found by key ("self": the user's own record). */
    private Res update(Route r, Req q) {
        JsonObject o = r.flag("self") ? store.findLive("users", "id", str(q.user, "id")) : null;
        if (o == null) {
            String key = r.opt("key", "id"), v = keyValue(r, q);
            for (JsonObject x : store.live(r.coll)) {
                if (Store.same(str(x, key), v) && (!r.flag("mine") || q.user != null && Store.same(str(x, "userId"), str(q.user, "id")))) {
                    o = x;
                    break;
                }
            }
        }
        if (r.flag("all")) {
            int n = 0;
            for (JsonObject x : store.live(r.coll)) {
                if (q.user != null && Store.same(str(x, "userId"), str(q.user, "id"))) {
                    merge(r, q, x);
                    n++;
                }
            }
            return new Res().var("n", n);
        }
        if (o == null) {
            return Res.fail("记录不存在");
        }
        merge(r, q, o);
        Res res = one(view(r, q, o.deepCopy()));
        res.msg = r.opt("msg", "success");
        return res;
    }

    /** The posted fields (f=param:field names them) and put= values into the record. */
    private void merge(Route r, Req q, JsonObject o) {
        Map<String, String> rename = map(r.opt("f", ""));
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!e.getKey().isEmpty() && !"id".equals(e.getKey()) && !NOT_FILTERS.contains(e.getKey())) {
                o.add(rename.containsKey(e.getKey()) ? rename.get(e.getKey()) : e.getKey(), e.getValue());
            }
        }
        for (String[] kv : pairs(r.opt("put", ""))) {
            o.addProperty(kv[0], kv[1]);
        }
        o.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
    }

    /** Update of the user's record in the collection (by=f: the one whose f is the posted f), or a new one. */
    private Res save(Route r, Req q) {
        String by = r.opt("by", "");
        for (JsonObject x : store.live(r.coll)) {
            if (Store.same(str(x, "userId"), str(q.user, "id")) && (by.isEmpty() || Store.same(str(x, by), q.param(by)))) {
                merge(r, q, x);
                Res res = one(view(r, q, x.deepCopy()));
                res.msg = r.opt("msg", "success");
                return res;
            }
        }
        return create(r, q);
    }

    /** Removes the user's records whose key field has the posted value. */
    private Res delete(Route r, Req q) {
        if (!r.opt("code", "").isEmpty() && !checkCode(str(q.user, "mobile"), q.param(r.opt("code", "")))) {
            return Res.fail("验证码错误");
        }
        String key = r.opt("key", "id");
        String v = r.flag("self") || "userId".equals(key) ? str(q.user, "id") : keyValue(r, q);
        if (r.flag("self")) {
            tokens.values().removeIf(v::equals);
        }
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject x : store.live(r.coll)) {
            if (Store.same(str(x, key), v) && (!r.flag("mine") || q.user != null && Store.same(str(x, "userId"), str(q.user, "id")))) {
                gone.add(x);
            }
        }
        if (gone.isEmpty() && !r.flag("idem")) {
            return Res.fail(r.opt("nomsg", "记录不存在"));
        }
        for (JsonObject x : gone) {
            store.remove(r.coll, x);
        }
        Res res = new Res();
        res.data = new JsonPrimitive(gone.size());
        res.msg = r.opt("msg", "success");
        return res;
    }

    // ---- accounts ----

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String tokenOf(String username) {
        JsonObject u = account(username);
        if (u == null) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "id"));
        return token;
    }

    private Res tokenFor(Route r, Req q, JsonObject user) {
        String token = tokenOf(str(user, "username"));
        Res res = one(view(r, q, user));
        res.msg = "登录成功";
        return res.var("token", token);
    }

    /** Password login: username or mobile of an account of the route's kind, the password as MD5 (upper case). */
    private Res login(Route r, Req q) {
        String name = q.param("username");
        if (failedLogins.containsKey(name) && !checkCode(q.param("random"), q.param("captcha"))) {
            return Res.fail("验证码错误");
        }
        for (JsonObject u : store.all("users")) {
            if ((name.equals(str(u, "username")) || name.equals(str(u, "mobile"))) && r.opt("account", "jm").equals(str(u, "account"))
                    && passwordOf(u).equalsIgnoreCase(q.param("password"))) {
                failedLogins.remove(name);
                return tokenFor(r, q, u);
            }
        }
        failedLogins.merge(name, 1, Integer::sum);
        return Res.fail("用户名或密码错误");
    }

    /** The MD5 the app sends: seed users keep the plain password, registered ones the posted MD5. */
    private static String passwordOf(JsonObject u) {
        return u.has("passwordMd5") ? str(u, "passwordMd5") : md5(str(u, "password"));
    }

    private Res logout(Req q) {
        if (q.token != null) {
            tokens.remove(q.token);
        }
        Res res = new Res();
        res.msg = "退出成功";
        return res;
    }

    private Res smsLogin(Route r, Req q) {
        String mobile = q.param("mobile");
        if (!checkCode(mobile, q.param("captcha"))) {
            return Res.fail("验证码错误");
        }
        JsonObject u = store.find("users", "mobile", mobile);
        return u == null ? Res.fail("该手机号未注册") : tokenFor(r, q, u);
    }

    /** WeChat login: the account bound to the unionid, else an empty token (the app then offers binding). */
    private Res wxLogin(Route r, Req q) {
        for (JsonObject u : store.all("users")) {
            if (!q.param("unionid").isEmpty() && (q.param("unionid").equals(str(u, "unionid")) || q.param("unionid").equals(str(u, "unionId")))) {
                return tokenFor(r, q, u);
            }
        }
        return new Res().var("token", "");
    }

    /** Binds a WeChat unionid to the account whose name and password (MD5) are posted. */
    private Res wxBind(Route r, Req q) {
        JsonObject u = account(q.param("userName").isEmpty() ? q.param("username") : q.param("userName"));
        if (u == null || !passwordOf(u).equalsIgnoreCase(q.param("password"))) {
            return Res.fail("用户名或密码错误");
        }
        JsonObject live = store.findLive("users", "id", str(u, "id"));
        live.addProperty("unionid", q.param("unionid"));
        live.addProperty("openid", q.param("openid"));
        return tokenFor(r, q, live.deepCopy());
    }

    /** A new account from the posted fields; its mobile needs its SMS code, posted here or accepted by a check before. */
    private Res register(Route r, Req q) {
        String name = q.param("username").isEmpty() ? q.param("userName") : q.param("username");
        if (name.isEmpty()) {
            return Res.fail("用户名不能为空");
        }
        if (store.find("users", "username", name) != null) {
            return Res.fail("用户名已存在");
        }
        String mobile = q.param("mobile");
        if (account(mobile) != null) {
            return Res.fail("该手机号已注册");
        }
        if (!checked.remove(mobile) && !checkCode(mobile, q.param("captcha"))) {
            return Res.fail(q.param("captcha").isEmpty() ? "手机号未验证" : "验证码错误");
        }
        JsonObject u = new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!NOT_FILTERS.contains(e.getKey()) && !e.getKey().toLowerCase().contains("password")) {
                u.add(e.getKey(), e.getValue());
            }
        }
        u.addProperty("username", name);
        // the app sends the password as MD5; the store keeps what logins compare against
        u.addProperty("passwordMd5", q.param("password"));
        u.addProperty("account", "jm");
        String type = q.param("type").isEmpty() ? r.opt("userType", "0") : q.param("type");
        u.addProperty("userType", type);
        u.addProperty("type", type);
        store.insert("users", u);
        return tokenFor(r, q, u.deepCopy());
    }

    /** The mobile or mail a key stands for: a ticket's target, else the key itself. */
    private String resolve(String key) {
        String t = tickets.get(key);
        return t == null ? key : t;
    }

    /**
     * Where a code goes or is checked: the first non-empty to= param (a ticket stands for its mobile or
     * mail), else with user=param that account's mobile (mail when type is "1", the app's mail choice), else the caller's mobile.
     */
    private String target(Route r, Req q, String dflt) {
        if (r.opt("to", "").isEmpty() && !r.opt("user", "").isEmpty()) {
            return contactOf(r, q);
        }
        String key = "";
        for (String k : r.opt("to", dflt).split("\\|")) {
            if (key.isEmpty()) {
                key = q.param(k);
            }
        }
        if (key.isEmpty() && q.user != null) {
            key = str(q.user, "mobile");
        }
        return resolve(key);
    }

    private String contactOf(Route r, Req q) {
        JsonObject u = account(q.param(r.opt("user", "")));
        return u == null ? "" : "1".equals(q.param("type")) ? str(u, "mail") : str(u, "mobile");
    }

    private JsonObject account(String nameOrMobile) {
        for (JsonObject u : store.all("users")) {
            if (!nameOrMobile.isEmpty() && (nameOrMobile.equals(str(u, "username")) || nameOrMobile.equals(str(u, "mobile"))
                    || nameOrMobile.equals(str(u, "mail")))) {
                return u;
            }
        }
        return null;
    }

    /** Fails when unused=param names a mobile or mail some account already has. */
    private String inUse(Route r, Req q) {
        String v = q.param(r.opt("unused", ""));
        return !r.opt("unused", "").isEmpty() && account(v) != null ? "该账号已注册" : null;
    }

    /** Sends a code to the target (pic=param: the image code of ?random= first); tests read it with lastCaptcha(). */
    private Res sendCaptcha(Route r, Req q) {
        if (!r.opt("pic", "").isEmpty() && !checkCode(q.param("random"), q.param(r.opt("pic", "")))) {
            return Res.fail("图形验证码错误");
        }
        String key = target(r, q, "mobile|mail|tel|newMobile|newMail|random");
        if (key.isEmpty()) {
            return Res.fail(r.opt("user", "").isEmpty() ? "请输入手机号或邮箱" : "用户不存在");
        }
        if (inUse(r, q) != null) {
            return Res.fail(inUse(r, q));
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(key, code);
        lastCaptcha = code;
        Res res = new Res().var("remain", "60");
        res.msg = "发送成功";
        return res;
    }

    /** A new image captcha: its random (and with img the picture as Base64). */
    private Res newRandom(boolean img) throws IOException {
        String key = String.valueOf(System.currentTimeMillis()) + random.nextInt(1000);
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(key, code);
        lastCaptcha = code;
        Res res = new Res().var("random", key);
        if (img) {
            // the Base64 captcha answers its text too: the app checks what is typed against it
            res.var("image", java.util.Base64.getEncoder().encodeToString(png(code))).var("text", code);
        }
        return res;
    }

    private boolean checkCode(String key, String code) {
        String want = captchas.get(resolve(key));
        if (want != null && want.equalsIgnoreCase(code)) {
            captchas.remove(resolve(key));
            return true;
        }
        return false;
    }

    /**
     * Checks a code (code=param, default captcha) sent to the target (a wrong one answered with HTTP status http=, if
     * given); answers a new ticket "random" that stands for bind=param's value (default the target), with save=coll
     * stores the posted fields, and with store=field:param puts the param on the caller's record (only when the
     * param of if=param:value has that value).
     */
    private Res check(Route r, Req q) {
        String key = target(r, q, "random|mobile|mail");
        if (key.isEmpty() || !checkCode(key, q.param(r.opt("code", "captcha")))) {
            String msg = key.isEmpty() && !r.opt("user", "").isEmpty() ? "用户不存在" : "验证码错误";
            return r.opt("http", "").isEmpty() ? Res.fail(msg) : Res.status(Integer.parseInt(r.opt("http", "")), msg);
        }
        if (inUse(r, q) != null) {
            return Res.fail(inUse(r, q));
        }
        checked.add(key);
        boolean keep = true;
        for (String[] s : pairs(r.opt("if", ""))) {
            keep &= s[1].equals(q.param(s[0]));
        }
        for (String[] s : keep ? pairs(r.opt("store", "")) : new ArrayList<String[]>()) {
            store.findLive("users", "id", str(q.user, "id")).addProperty(s[0], q.param(s[1]));
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, !r.opt("bind", "").isEmpty() ? q.param(r.opt("bind", "")) : !r.opt("user", "").isEmpty() ? contactOf(r, q) : key);
        JsonObject who = !r.opt("user", "").isEmpty() ? account(q.param(r.opt("user", ""))) : q.user;
        Res res = !r.opt("save", "").isEmpty() ? create(r, q) : one(who == null ? new JsonObject() : view(r, q, who));
        res.msg = r.opt("msg", "验证成功");
        return res.var("random", ticket).var("status", "success");
    }

    /** A ticket "random" for the to= param's mobile or mail (unused=param: not yet registered). */
    private Res ticket(Route r, Req q) {
        String key = target(r, q, "mobile|mail");
        if (key.isEmpty()) {
            return Res.fail("请输入手机号或邮箱");
        }
        if (inUse(r, q) != null) {
            return Res.fail(inUse(r, q));
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, key);
        return new Res().var("random", ticket);
    }

    /**
     * New password (and with userName a new username) for the account of the caller's token, of the
     * ticket in random, or of username; password and repassword are the MD5 the app sends.
     */
    private Res setPassword(Route r, Req q) {
        String ticket = q.param("random");
        if (!ticket.isEmpty() && !tickets.containsKey(ticket)) {
            return Res.fail("验证已失效，请重新获取验证码");
        }
        JsonObject u = q.user == null ? null : store.findLive("users", "id", str(q.user, "id"));
        if (u == null && !ticket.isEmpty()) {
            JsonObject a = account(tickets.get(ticket));
            u = a == null ? null : store.findLive("users", "id", str(a, "id"));
        }
        if (u == null) {
            // a verified username: a ticket was answered for its mobile or mail
            JsonObject a = account(q.param("username"));
            u = a == null || !tickets.containsValue(str(a, "mobile")) && !tickets.containsValue(str(a, "mail")) ? null
                    : store.findLive("users", "id", str(a, "id"));
        }
        if (u == null) {
            return Res.fail("用户不存在或验证已失效");
        }
        String pwd = q.param("password"), again = q.param("repassword").isEmpty() ? q.param("rePassword") : q.param("repassword");
        if (pwd.isEmpty() || !again.isEmpty() && !again.equals(pwd)) {
            return Res.fail("两次输入的密码不一致");
        }
        String name = q.param("userName");
        if (!name.isEmpty() && !name.equals(str(u, "username"))) {
            if (account(name) != null) {
                return Res.fail("用户名已存在");
            }
            u.addProperty("username", name);
        }
        u.addProperty("passwordMd5", pwd);
        tickets.remove(q.param("random"));
        Res res = new Res();
        res.msg = "修改成功";
        return res.var("status", "true");
    }

    /** Real-name check: an 18-digit ID number with a valid check digit passes and certifies the account. */
    private Res idCheck(Req q) {
        String id = q.param("idNum").toUpperCase();
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String name = q.param("realName").isEmpty() ? q.param("name") : q.param("realName");
        boolean ok = id.matches("\\d{17}[0-9X]") && !name.isEmpty();
        if (ok) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * w[i];
            }
            ok = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        if (!ok) {
            return Res.fail("姓名与身份证号不匹配").var("rc", "01035");
        }
        JsonObject u = store.findLive("users", "id", str(q.user, "id"));
        u.addProperty("name", name);
        u.addProperty("idNum", id);
        u.addProperty("idType", q.param("idType").isEmpty() ? "1" : q.param("idType"));
        u.addProperty("auditState", "1");
        Res res = one(u.deepCopy());
        res.msg = "认证成功";
        return res;
    }

    /** Whether the caller may bid on the lot: deposit paid (status), "201" for an unpaid offline deposit. */
    private Res payCheck(Req q) {
        JsonObject app = application(str(q.user, "id"), q.pathVars.isEmpty() ? q.param("id") : q.pathVars.get(0));
        boolean paid = app != null && "1".equals(str(app, "dptStatus"));
        String code = paid ? "200" : app == null ? "404" : "1".equals(str(app, "isOffline")) ? "201" : "202";
        return new Res().var("paid", paid).var("rc", code);
    }

    /** The image of the captcha for ?random= (made on first request), digits drawn as 3x5 blocks. */
    private Res captchaImage(Req q) throws IOException {
        String key = q.param("random");
        String code = captchas.get(key);
        if (code == null) {
            code = String.format("%04d", random.nextInt(10000));
            captchas.put(key, code);
        }
        lastCaptcha = code;
        Res res = new Res();
        res.bytes = png(code);
        res.type = "image/png";
        return res;
    }

    /** The digits drawn as 3x5 blocks on a light tile. */
    private static byte[] png(String code) throws IOException {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        BufferedImage img = new BufferedImage(20 * code.length() + 10, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xF0F0F0);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = font[code.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) == '1') {
                    for (int dx = 0; dx < 4; dx++) {
                        for (int dy = 0; dy < 4; dy++) {
                            img.setRGB(8 + i * 20 + (p % 3) * 4 + dx, 8 + (p / 3) * 4 + dy, 0x2040A0);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Res image(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        Res res = new Res();
        res.bytes = out.toByteArray();
        res.type = "image/png";
        return res;
    }

    // ---- lots and bidding ----

    /** The bidding-hall view of a lot for the caller: login, audit, application, own bids, price log. */
    private Res lotView(Route r, Req q) {
        String id = keyValue(r, q);
        JsonObject lot = store.find(r.coll, "id", id);
        if (lot == null) {
            return Res.status(404, "标的不存在");
        }
        JsonObject v = view(r, q, lot);
        String uid = str(q.user, "id");
        JsonObject app = application(uid, id);
        v.addProperty("isLogin", q.user == null ? "0" : "1");
        v.addProperty("isAudit", q.user != null && "1".equals(str(q.user, "auditState")) ? "1" : "0");
        JsonObject info = app == null ? new JsonObject() : app.deepCopy();
        info.addProperty("isApply", app == null ? "0" : "1");
        // the sign-up's insurance state is its policy's
        JsonObject policy = str(app, "insurancePolicyId").isEmpty() ? null : store.find("policies", "insPolicyId", str(app, "insurancePolicyId"));
        if (policy != null) {
            info.addProperty("insuranceStatus", str(policy, "insPolicyStatus"));
            info.addProperty("payUrl", str(policy, "payUrl"));
        }
        // the caller's software fee of a won lot: paid through its order number
        for (JsonObject fee : store.where("softwareCharges", "lotId", id)) {
            if (!uid.isEmpty() && uid.equals(str(fee, "userId"))) {
                v.addProperty("softwareChargeId", str(fee, "id"));
                info.addProperty("softwareChargeBusinessOrderNo", str(fee, "businessOrderNo"));
            }
        }
        v.add("applyInfo", info);
        v.addProperty("bidNum", str(app, "bidNum"));
        List<JsonObject> logs = store.where("pricelogs", "lotId", id);
        Store.sort(logs, "bidTime", true);
        int mine = 0;
        for (JsonObject l : logs) {
            mine += !uid.isEmpty() && uid.equals(str(l, "userId")) ? 1 : 0;
        }
        v.addProperty("bidCount", String.valueOf(mine));
        v.addProperty("hasAttention", !uid.isEmpty() && attention(uid, id) != null);
        JsonArray items = new JsonArray();
        for (JsonObject l : logs) {
            items.add(l);
        }
        v.add("priceRecordPage", obj("totalCount", logs.size(), "totalPages", 1, "page", 1, "count", logs.size(), "items", items));
        v.addProperty("nowTime", String.valueOf(System.currentTimeMillis()));
        return one(v);
    }

    private JsonObject application(String uid, String lotId) {
        for (JsonObject a : store.where("applications", "lotId", lotId)) {
            if (!uid.isEmpty() && uid.equals(str(a, "userId"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject attention(String uid, String lotId) {
        for (JsonObject a : store.where("attention", "lotId", lotId)) {
            if (uid.equals(str(a, "userId"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * A bid counts when the lot is live, the bidder's deposit is paid, and the price is at least the
     * start price (first bid) or the current price plus one step. It is logged, the lot updated and
     * the update published on the lot's topic (topic= prefix + lot id).
     */
    private Res bid(Route r, Req q) {
        String lotId = q.param("lotId").isEmpty() ? q.param("id") : q.param("lotId");
        JsonObject lot = store.findLive(r.coll, "id", lotId);
        if (lot == null) {
            return Res.fail("标的不存在");
        }
        if (!"1".equals(str(lot, r.opt("status", "status")))) {
            return Res.fail("当前标的不在竞价中");
        }
        String uid = str(q.user, "id");
        JsonObject app = application(uid, lotId);
        if (app == null || !"1".equals(str(app, "dptStatus"))) {
            return Res.fail("您尚未报名或保证金未缴纳，不能出价");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(q.param("price").trim());
        } catch (NumberFormatException e) {
            return Res.fail("出价金额有误");
        }
        // judicial lots carry nowPrice = startPrice until the first bid
        String now = num(str(lot, "bidCount")) == 0 ? "" : str(lot, "nowPrice");
        BigDecimal min = now.isEmpty() ? new BigDecimal(str(lot, "startPrice"))
                : new BigDecimal(now).add(new BigDecimal(str(lot, "rateLadder").isEmpty() ? "0" : str(lot, "rateLadder")));
        if (price.compareTo(min) < 0) {
            return Res.fail("出价不能低于" + min.stripTrailingZeros().toPlainString() + "元");
        }
        long t = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
        for (JsonObject l : store.live("pricelogs")) {
            if (Store.same(str(l, "lotId"), lotId)) {
                l.addProperty("status", 0);
            }
        }
        JsonObject log = obj("lotId", lotId, "userId", uid, "bidNum", str(app, "bidNum"), "bidderName", str(q.user, "name"),
                "price", price.doubleValue(), "bidTime", t, "time", time, "status", 1, "isAgent", 0, "isProv", 0, "isBack", 0,
                "isRecord", 1, "type", 0);
        store.insert("pricelogs", log);
        String p = price.stripTrailingZeros().toPlainString();
        lot.addProperty("nowPrice", p);
        lot.addProperty("bidCount", String.valueOf(num(str(lot, "bidCount")) + 1));
        lot.addProperty("nowBidNum", str(app, "bidNum"));
        lot.addProperty("nowPriceUser", str(app, "bidNum"));
        // messageType 11: a new price, as UnderlyingDetailsActivity reads it (SocketBean)
        JsonObject msg = obj("messageType", "11", "lotId", lotId, "meetId", str(lot, "meetId"), "bidNum", str(app, "bidNum"),
                "price", p, "logTime", time, "endTime", str(lot, "endTime"), "rateLadder", str(lot, "rateLadder"),
                "startPrice", str(lot, "startPrice"), "priorWeight", "0", "isAgent", 0, "isProv", 0, "isSystem", 0,
                "status", "1", "lotStatus", "1", "lotName", str(lot, "name"));
        server.publish(r.opt("topic", "/wt/infoUpdate/lot/") + lotId, msg.toString());
        Res res = one(log.deepCopy());
        res.msg = "success";
        return res;
    }

    /** Lot ids the app posts under "" (e.g. "[12, 13]"), "lotIds" or "lotId". */
    private static List<String> idsOf(Req q) {
        String raw = q.param("");
        if (raw.isEmpty()) {
            raw = q.param("lotIds").isEmpty() ? q.param("lotId") : q.param("lotIds");
        }
        List<String> ids = new ArrayList<>();
        for (String s : raw.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!s.trim().isEmpty()) {
                ids.add(s.trim());
            }
        }
        return ids;
    }

    /** The sign-up form of a lot: the bidder from the account, the meeting's lots with deposits. */
    private Res applyInfo(Route r, Req q) {
        String lotId = keyValue(r, q);
        JsonObject lot = store.find("lots", "id", lotId);
        if (lot == null) {
            return Res.status(404, "标的不存在");
        }
        JsonObject meet = store.find("meets", "id", str(lot, "meetId"));
        JsonObject v = meet == null ? new JsonObject() : meet.deepCopy();
        v.addProperty("meetId", str(lot, "meetId"));
        v.addProperty("meetName", str(meet, "name"));
        v.addProperty("lotId", lotId);
        boolean corp = "1".equals(str(q.user, "userType"));
        v.addProperty("isCorp", corp ? "1" : "0");
        v.addProperty("bidderName", corp ? str(q.user, "corpName") : str(q.user, "name"));
        v.addProperty("idType", corp ? str(q.user, "corpIdType") : str(q.user, "idType"));
        v.addProperty("idNum", corp ? str(q.user, "corpIdNum") : str(q.user, "idNum"));
        v.addProperty("mobile", str(q.user, "mobile"));
        v.addProperty("isAudit", str(q.user, "auditState"));
        JsonArray lots = new JsonArray();
        for (JsonObject l : store.where("lots", "meetId", str(lot, "meetId"))) {
            lots.add(obj("lotId", str(l, "id"), "lotName", str(l, "name"), "lotStatus", str(l, "status"),
                    "deposit", str(l, "cashDeposit"), "insuranceSupport", str(l, "insuranceSupport"), "rowOrder", str(l, "rowOrder"),
                    "applicantsTypeMatch", "1", "applyStatus", application(str(q.user, "id"), str(l, "id")) == null ? "0" : "1"));
        }
        v.add("applyLots", lots);
        v.add("bidderInsuranceAccount", new JsonArray());
        v.remove("id");
        return one(view(r, q, v));
    }

    /** Signs the user up for the posted lots (or all lots of meetId with "meet"); deposits start unpaid. */
    private Res apply(Route r, Req q) {
        List<String> ids = idsOf(q);
        if (r.flag("meet") || ids.isEmpty()) {
            ids.clear();
            for (JsonObject l : store.where("lots", "meetId", q.param("meetId"))) {
                ids.add(str(l, "id"));
            }
        }
        if (ids.isEmpty()) {
            return Res.fail("请选择报名标的");
        }
        String uid = str(q.user, "id");
        BigDecimal total = BigDecimal.ZERO;
        String company = "", paymentNo = "BM" + System.currentTimeMillis();
        for (String id : ids) {
            JsonObject lot = store.find("lots", "id", id);
            if (lot == null) {
                return Res.fail("标的不存在");
            }
            company = str(lot, "companyName");
            total = total.add(new BigDecimal(str(lot, "cashDeposit").isEmpty() ? "0" : str(lot, "cashDeposit")));
            if (application(uid, id) == null) {
                store.insert("applications", obj("userId", uid, "lotId", id, "meetId", str(lot, "meetId"),
                        "isOffline", q.param("isOffline").isEmpty() ? "1" : q.param("isOffline"), "dptStatus", "0",
                        "paymentChannel", q.param("paymentChannel"), "bidNum", String.valueOf(store.live("applications").size() + 1001),
                        "txNum", paymentNo, "createTime", String.valueOf(System.currentTimeMillis())));
            }
        }
        Res res = one(obj("paymentNo", paymentNo, "totleAmount", total.toPlainString(), "companyName", company));
        res.msg = "报名成功";
        return res;
    }

    /**
     * A payment order for the posted orders (software fees by businessOrderNo or id, deposits by lot id).
     * Nothing ever pays it: its status stays "0" (unpaid).
     */
    private Res pay(Route r, Req q) {
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!e.getKey().isEmpty()) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        String text = q.params.toString();
        JsonArray orders = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : store.all("softwareCharges")) {
            if (text.contains("\"" + str(c, "businessOrderNo") + "\"") || q.param("softwareChargeIds").matches(".*\\b" + str(c, "id") + "\\b.*")
                    || Store.same(q.param("softwareChargeId"), str(c, "id"))) {
                orders.add(obj("id", str(c, "id"), "businessOrderNo", str(c, "businessOrderNo"), "totalAmount", str(c, "charge")));
                total = total.add(new BigDecimal(str(c, "charge")));
            }
        }
        // due=coll:fk:amount — the caller's record of coll for the posted fk (e.g. a lot's final payment)
        for (String[] d : triples(r.opt("due", ""))) {
            for (JsonObject o : q.param(d[1]).isEmpty() ? new ArrayList<JsonObject>() : store.where(d[0], d[1], q.param(d[1]))) {
                if (Store.same(str(o, "userId"), str(q.user, "id"))) {
                    total = total.add(new BigDecimal(str(o, d[2])));
                }
            }
        }
        for (String id : q.params.has("") ? idsOf(q) : new ArrayList<String>()) {
            JsonObject lot = store.find("lots", "id", id);
            if (lot != null) {
                total = total.add(new BigDecimal(str(lot, "cashDeposit").isEmpty() ? "0" : str(lot, "cashDeposit")));
            }
        }
        if (!q.param("totalAmount").isEmpty() && orders.size() == 0) {
            total = new BigDecimal(q.param("totalAmount"));
        }
        JsonObject paying = store.find("payments", "paymentCode", q.param("paymentCode"));
        if (paying != null && orders.size() == 0) {
            orders = paying.getAsJsonArray("orderInfos");
            total = new BigDecimal(str(paying, "payableAmount"));
        }
        long n = store.live("payments").size() + 1;
        rec.addProperty("userId", str(q.user, "id"));
        rec.addProperty("status", "0");
        rec.addProperty("paymentCode", paying != null ? str(paying, "paymentCode") : "PC" + System.currentTimeMillis() + n);
        rec.addProperty("paymentOrderNo", "PO" + System.currentTimeMillis() + n);
        rec.addProperty("authCode", "AUTH" + System.currentTimeMillis() + n);
        rec.addProperty("payableAmount", total.toPlainString());
        rec.add("orderInfos", orders);
        JsonObject cash = store.find("cashRegisters", "cashRegisterId", q.param("cashRegisterId"));
        rec.addProperty("paymentAgency", str(cash, "paymentAgency"));
        rec.addProperty("paymentWay", str(cash, "paymentWay"));
        rec.add("invocationParam", obj("authCode", str(rec, "authCode"), "prePayTn", str(rec, "paymentOrderNo")));
        JsonArray ways = new JsonArray();
        for (JsonObject c : store.all("cashRegisters")) {
            ways.add(c);
        }
        rec.add("transCashRegisterInfos", ways);
        store.insert("payments", rec);
        Res res = one(view(r, q, rec.deepCopy()));
        res.vars.put("authCode", rec.get("authCode"));
        return res;
    }

    // ---- files ----

    /** Keeps each uploaded file and answers its name and url (relative to ApiS.imgUrl). */
    private Res upload(Route r, Req q) {
        JsonArray out = new JsonArray();
        for (Object[] f : q.files) {
            String url = store.putFile((String) f[1], (byte[]) f[2]);
            out.add(obj("name", f[1], "fileName", f[1], "url", url, "filePath", url, "path", url));
        }
        if (out.size() == 0) {
            return Res.fail("请选择文件");
        }
        Res res = new Res();
        res.data = out;
        res.total = out.size();
        res.vars.put("first", out.get(0));
        return res;
    }

    /** An uploaded file; seed files (files/seed/…) are made: a PDF is one page showing its name, a picture a plain tile coloured by its name. */
    private Res file(Req q) throws IOException {
        byte[] b = store.file("/" + q.path);
        if (b != null) {
            Res res = new Res();
            res.bytes = b;
            res.type = q.path.endsWith(".png") ? "image/png" : q.path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            return res;
        }
        if (!q.path.startsWith("files/seed/")) {
            return Res.status(404, "文件不存在");
        }
        if (q.path.endsWith(".pdf")) {
            Res res = new Res();
            res.bytes = pdf(q.path.substring(q.path.lastIndexOf('/') + 1));
            res.type = "application/pdf";
            return res;
        }
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = q.path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return image(img);
    }

    /** A one-page PDF (A4) with the text in Helvetica; the cross-reference table holds each object's byte offset. */
    private static byte[] pdf(String text) {
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            null, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        String content = "BT /F1 24 Tf 72 760 Td (" + text.replaceAll("[^A-Za-z0-9._-]", "_") + ") Tj ET";
        objs[3] = "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream";
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v));
    }

    // ---- option parsing ----

    private static List<String[]> pairs(String opt) {
        List<String[]> out = new ArrayList<>();
        for (String p : opt.split(",")) {
            int c = p.indexOf(':');
            if (c > 0) {
                out.add(new String[]{p.substring(0, c), p.substring(c + 1)});
            }
        }
        return out;
    }

    private static List<String[]> triples(String opt) {
        List<String[]> out = new ArrayList<>();
        for (String p : opt.split(",")) {
            String[] t = p.split(":");
            if (t.length >= 3) {
                out.add(t);
            }
        }
        return out;
    }

    private static Map<String, String> map(String opt) {
        Map<String, String> m = new java.util.HashMap<>();
        for (String[] kv : pairs(opt)) {
            m.put(kv[0], kv[1]);
        }
        return m;
    }
}
