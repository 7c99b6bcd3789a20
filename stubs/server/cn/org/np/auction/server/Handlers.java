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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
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
            "searchContent", "search_content", "lotName", "noticeTitle", "companyName", "content"));

    private final StubServer server;
    private final Store store;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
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
                case "random": return newRandom();
                case "captchaimg": return captchaImage(q);
                case "check": return check(r, q);
                case "smslogin": return smsLogin(r, q);
                case "register": return register(r, q);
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

    /** Records of the route's collection (only the user's with "mine"), joined, filtered and sorted. */
    private List<JsonObject> select(Route r, Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.all(r.coll)) {
            if (r.flag("mine") && (q.user == null || !Store.same(str(o, "userId"), str(q.user, "id")))) {
                continue;
            }
            rows.add(join(r, o));
        }
        JsonObject params = q.params.deepCopy();
        for (String[] kv : pairs(r.opt("where", ""))) {
            params.addProperty(kv[0], kv[1]);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (accepts(r, params, o)) {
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

    /** Each non-empty parameter narrows the rows: text search, "xArray" lists, or equality on a field of that name. */
    private boolean accepts(Route r, JsonObject params, JsonObject o) {
        Map<String, String> rename = map(r.opt("f", ""));
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.isEmpty() || NOT_FILTERS.contains(k)) {
                continue;
            }
            String field = rename.containsKey(k) ? rename.get(k) : k;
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
            } else if (o.has(field) && !Store.matches(o.get(field), v)) {
                return false;
            }
        }
        return true;
    }

    /** join=coll:fk — adds the fields of the record of coll whose id is this row's fk. */
    private JsonObject join(Route r, JsonObject o) {
        for (String[] j : pairs(r.opt("join", ""))) {
            JsonObject other = store.find(j[0], "id", str(o, j[1]));
            if (other != null) {
                for (Map.Entry<String, JsonElement> e : other.entrySet()) {
                    if (!o.has(e.getKey())) {
                        o.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return o;
    }

    /** The answer's form of a record: as=target:source.path, count=target:coll:fk, embed=target:coll:fk, "@now". */
    private JsonObject view(Route r, Req q, JsonObject o) {
        if (o == null) {
            return null;
        }
        String id = str(o, "id");
        for (String[] c : triples(r.opt("count", ""))) {
            o.addProperty(c[0], "*".equals(c[2]) ? store.all(c[1]).size() : store.where(c[1], c[2], id).size());
        }
        for (String[] c : triples(r.opt("embed", ""))) {
            JsonArray a = new JsonArray();
            for (JsonObject x : "*".equals(c[2]) ? store.all(c[1]) : store.where(c[1], c[2], id)) {
                a.add(x);
            }
            o.add(c[0], a);
        }
        if (r.flag("att")) {
            o.addProperty("hasAttention", q.user != null && attention(str(q.user, "id"), id) != null);
        }
        for (String[] a : pairs(r.opt("as", ""))) {
            JsonElement v = path(o, a[1]);
            if (v != null) {
                o.add(a[0], v.deepCopy());
            }
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && "@now".equals(e.getValue().getAsString())) {
                e.setValue(new JsonPrimitive(String.valueOf(System.currentTimeMillis())));
            }
        }
        return o;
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
                return one(view(r, q, join(r, o)));
            }
        }
        return Res.status(404, "记录不存在");
    }

    private Res first(Route r, Req q) {
        List<JsonObject> rows = select(r, q);
        if (rows.isEmpty()) {
            return r.flag("orempty") ? one(new JsonObject()) : Res.status(404, "记录不存在");
        }
        return one(view(r, q, rows.get(0)));
    }

    private Res count(Route r, Req q) {
        int n = select(r, q).size();
        return new Res().var("n", n).var("any", n > 0 ? "true" : "false");
    }

    /** Stores the posted fields (def= defaults, put= fixed values) with the user's id and the time. */
    private Res create(Route r, Req q) {
        JsonObject rec = new JsonObject();
        for (String[] kv : pairs(r.opt("def", ""))) {
            rec.addProperty(kv[0], kv[1]);
        }
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!e.getKey().isEmpty() && !NOT_FILTERS.contains(e.getKey())) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        if (q.params.has("") && !idsOf(q).isEmpty() && !rec.has("lotId")) {
            rec.addProperty("lotId", idsOf(q).get(0));
        }
        for (String[] kv : pairs(r.opt("put", ""))) {
            rec.addProperty(kv[0], kv[1]);
        }
        if (q.user != null) {
            rec.addProperty("userId", str(q.user, "id"));
        }
        String unique = r.opt("unique", "");
        if (!unique.isEmpty()) {
            for (JsonObject o : store.all(r.coll)) {
                if (Store.same(str(o, unique), str(rec, unique)) && Store.same(str(o, "userId"), str(rec, "userId"))) {
                    return Res.fail(r.opt("dupmsg", "已存在，请勿重复提交"));
                }
            }
        }
        rec.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        Res res = one(view(r, q, store.insert(r.coll, rec).deepCopy()));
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
        if (o == null) {
            return Res.fail("记录不存在");
        }
        merge(r, q, o);
        Res res = one(view(r, q, o.deepCopy()));
        res.msg = r.opt("msg", "success");
        return res;
    }

    private void merge(Route r, Req q, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!e.getKey().isEmpty() && !"id".equals(e.getKey()) && !NOT_FILTERS.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        for (String[] kv : pairs(r.opt("put", ""))) {
            o.addProperty(kv[0], kv[1]);
        }
        o.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
    }

    /** Update of the user's record in the collection, or a new one. */
    private Res save(Route r, Req q) {
        for (JsonObject x : store.live(r.coll)) {
            if (Store.same(str(x, "userId"), str(q.user, "id"))) {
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
        String key = r.opt("key", "id"), v = keyValue(r, q);
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject x : store.live(r.coll)) {
            if (Store.same(str(x, key), v) && (!r.flag("mine") || q.user != null && Store.same(str(x, "userId"), str(q.user, "id")))) {
                gone.add(x);
            }
        }
        if (gone.isEmpty()) {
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

    private Res tokenFor(Route r, Req q, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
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

    /** A new account from the posted fields; a mobile needs its SMS code. */
    private Res register(Route r, Req q) {
        String name = q.param("username").isEmpty() ? q.param("userName") : q.param("username");
        if (name.isEmpty()) {
            return Res.fail("用户名不能为空");
        }
        if (store.find("users", "username", name) != null) {
            return Res.fail("用户名已存在");
        }
        String mobile = q.param("mobile");
        if (!mobile.isEmpty() && !q.param("captcha").isEmpty() && !checkCode(mobile, q.param("captcha"))) {
            return Res.fail("验证码错误");
        }
        JsonObject u = new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!NOT_FILTERS.contains(e.getKey())) {
                u.add(e.getKey(), e.getValue());
            }
        }
        u.addProperty("username", name);
        // the app sends the password as MD5; the store keeps what logins compare against
        u.addProperty("passwordMd5", q.param("password"));
        u.addProperty("account", "jm");
        u.addProperty("userType", r.opt("userType", "0"));
        u.addProperty("type", r.opt("userType", "0"));
        store.insert("users", u);
        return tokenFor(r, q, u.deepCopy());
    }

    private Res sendCaptcha(Route r, Req q) {
        String key = "";
        for (String k : r.opt("to", "mobile|mail|newMobile|newMail|random").split("\\|")) {
            if (key.isEmpty()) {
                key = q.param(k);
            }
        }
        if (key.isEmpty() && q.user != null) {
            key = str(q.user, "mobile");
        }
        if (key.isEmpty()) {
            return Res.fail("请输入手机号或邮箱");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(key, code);
        lastCaptcha = code;
        Res res = new Res().var("remain", "60").var("random", key);
        res.msg = "发送成功";
        return res;
    }

    private Res newRandom() {
        String key = String.valueOf(System.currentTimeMillis()) + random.nextInt(1000);
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(key, code);
        lastCaptcha = code;
        return new Res().var("random", key);
    }

    private boolean checkCode(String key, String code) {
        String want = captchas.get(key);
        if (want != null && want.equalsIgnoreCase(code)) {
            captchas.remove(key);
            return true;
        }
        return false;
    }

    /** Checks the code sent to the key param (to=…); on success answers a fresh random ticket. */
    private Res check(Route r, Req q) {
        String key = "", code = q.param(r.opt("code", "captcha"));
        for (String k : r.opt("to", "random|mobile|mail").split("\\|")) {
            if (key.isEmpty()) {
                key = q.param(k);
            }
        }
        if (key.isEmpty() && q.user != null) {
            key = str(q.user, "mobile");
        }
        if (!checkCode(key, code)) {
            return Res.fail("验证码错误");
        }
        Res res = newRandom();
        res.msg = "验证成功";
        return res;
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
        return image(img);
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
        JsonObject page = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject l : logs) {
            items.add(l);
        }
        page.addProperty("totalCount", logs.size());
        page.addProperty("totalPages", 1);
        page.addProperty("page", 1);
        page.addProperty("count", logs.size());
        page.add("items", items);
        v.add("priceRecordPage", page);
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
        String now = str(lot, "nowPrice");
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
        JsonObject log = new JsonObject();
        log.addProperty("lotId", lotId);
        log.addProperty("userId", uid);
        log.addProperty("bidNum", str(app, "bidNum"));
        log.addProperty("bidderName", str(q.user, "name"));
        log.addProperty("price", price.doubleValue());
        log.addProperty("bidTime", t);
        log.addProperty("time", time);
        log.addProperty("status", 1);
        log.addProperty("isAgent", 0);
        log.addProperty("isProv", 0);
        log.addProperty("isBack", 0);
        log.addProperty("isRecord", 1);
        log.addProperty("type", 0);
        store.insert("pricelogs", log);
        String p = price.stripTrailingZeros().toPlainString();
        lot.addProperty("nowPrice", p);
        lot.addProperty("bidCount", String.valueOf(num(str(lot, "bidCount")) + 1));
        lot.addProperty("nowBidNum", str(app, "bidNum"));
        lot.addProperty("nowPriceUser", str(app, "bidNum"));
        JsonObject msg = new JsonObject();
        msg.addProperty("messageType", "11");
        msg.addProperty("lotId", lotId);
        msg.addProperty("meetId", str(lot, "meetId"));
        msg.addProperty("bidNum", str(app, "bidNum"));
        msg.addProperty("price", p);
        msg.addProperty("logTime", time);
        msg.addProperty("endTime", str(lot, "endTime"));
        msg.addProperty("rateLadder", str(lot, "rateLadder"));
        msg.addProperty("startPrice", str(lot, "startPrice"));
        msg.addProperty("priorWeight", "0");
        msg.addProperty("isAgent", 0);
        msg.addProperty("isProv", 0);
        msg.addProperty("isSystem", 0);
        msg.addProperty("status", "1");
        msg.addProperty("lotStatus", "1");
        msg.addProperty("lotName", str(lot, "name"));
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
            JsonObject a = new JsonObject();
            a.addProperty("lotId", str(l, "id"));
            a.addProperty("lotName", str(l, "name"));
            a.addProperty("lotStatus", str(l, "status"));
            a.addProperty("deposit", str(l, "cashDeposit"));
            a.addProperty("insuranceSupport", str(l, "insuranceSupport"));
            a.addProperty("rowOrder", str(l, "rowOrder"));
            a.addProperty("applicantsTypeMatch", "1");
            a.addProperty("applyStatus", application(str(q.user, "id"), str(l, "id")) == null ? "0" : "1");
            lots.add(a);
        }
        v.add("applyLots", lots);
        v.add("bidderInsuranceAccount", new JsonArray());
        v.remove("id");
        return one(v);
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
        String company = "";
        for (String id : ids) {
            JsonObject lot = store.find("lots", "id", id);
            if (lot == null) {
                return Res.fail("标的不存在");
            }
            company = str(lot, "companyName");
            total = total.add(new BigDecimal(str(lot, "cashDeposit").isEmpty() ? "0" : str(lot, "cashDeposit")));
            if (application(uid, id) == null) {
                JsonObject a = new JsonObject();
                a.addProperty("userId", uid);
                a.addProperty("lotId", id);
                a.addProperty("meetId", str(lot, "meetId"));
                a.addProperty("isOffline", q.param("isOffline").isEmpty() ? "1" : q.param("isOffline"));
                a.addProperty("dptStatus", "0");
                a.addProperty("paymentChannel", q.param("paymentChannel"));
                a.addProperty("bidNum", String.format("%04d", store.live("applications").size() + 1001));
                a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                store.insert("applications", a);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("paymentNo", "BM" + System.currentTimeMillis());
        d.addProperty("totleAmount", total.toPlainString());
        d.addProperty("companyName", company);
        Res res = one(d);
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
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "id"));
                o.addProperty("businessOrderNo", str(c, "businessOrderNo"));
                o.addProperty("totalAmount", str(c, "charge"));
                orders.add(o);
                total = total.add(new BigDecimal(str(c, "charge")));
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
        JsonObject inv = new JsonObject();
        inv.addProperty("authCode", str(rec, "authCode"));
        inv.addProperty("prePayTn", str(rec, "paymentOrderNo"));
        rec.add("invocationParam", inv);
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
            JsonObject o = new JsonObject();
            o.addProperty("name", (String) f[1]);
            o.addProperty("fileName", (String) f[1]);
            o.addProperty("url", url);
            o.addProperty("filePath", url);
            o.addProperty("path", url);
            out.add(o);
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

    /** An uploaded file; seed pictures (files/seed/…) are drawn as a plain tile coloured by their name. */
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
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = q.path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return image(img);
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
            if (t.length == 3) {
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
