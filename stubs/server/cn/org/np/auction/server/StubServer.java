// Stand-in for the platform's servers (ApiS.baseUrl, sfbaseUrl, imgUrl, sfimgUrl) and its two MQTT brokers, run in the test JVM on 127.0.0.1.
package cn.org.np.auction.server;

import cn.org.np.auction.Api.ApiS;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * One call starts everything: {@code StubServer.start()} (HTTP on an ephemeral port, MQTT broker on a
 * free port, seed data from the class path), then {@code StubServer.pointApp()} points ApiS at it.
 * Requests are matched against the route table seed/routes.txt and answered by {@link Handlers}.
 */
public final class StubServer {

    private static StubServer instance;
    /** MockWebServer logs each request at INFO; kept here so the level holds. */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    volatile Store store;
    volatile Handlers handlers;
    private final List<Route> routes = new ArrayList<>();
    private final MockWebServer http = new MockWebServer();
    private final Server broker = new Server();
    private int mqttPort;
    private final List<String[]> published = Collections.synchronizedList(new ArrayList<String[]>());

    private StubServer() throws IOException {
        reset();
        BufferedReader r = new BufferedReader(new InputStreamReader(resource("seed/routes.txt"), StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                routes.add(new Route(line.trim()));
            }
        }
    }

    /** Back to the seed data: stored changes, sessions and captchas are dropped. */
    public synchronized void reset() throws IOException {
        store = new Store(resource("seed/data.json"));
        handlers = new Handlers(this);
    }

    /** Logs a seed or registered account in without the app and returns its token (null: no such user). */
    public String tokenFor(String username) {
        return handlers.tokenOf(username);
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing class path resource " + name);
        }
        return in;
    }

    /** Starts the HTTP server and the broker once and returns the running instance. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                StubServer s = new StubServer();
                s.startAll();
                instance = s;
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in failed to start", e);
            }
        }
        return instance;
    }

    private void startAll() throws IOException {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        QUIET.setLevel(Level.WARNING);
        http.start(InetAddress.getByName("127.0.0.1"), 0);
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            mqttPort = s.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("data_path", new File("target/moquette").getAbsolutePath());
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker.startServer(new MemoryConfig(p));
    }

    /** Starts the stand-in if needed and points every server address of ApiS at it. */
    public static StubServer pointApp() {
        StubServer s = start();
        ApiS.baseUrl = s.baseUrl();
        ApiS.sfbaseUrl = s.baseUrl();
        ApiS.imgUrl = s.imgUrl();
        ApiS.sfimgUrl = s.imgUrl();
        ApiS.MqttUrl = s.mqttUrl();
        ApiS.MsgMqttUrl = s.mqttUrl();
        return s;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.broker.stopServer();
            try {
                instance.http.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
            instance = null;
        }
    }

    private volatile String lastHost;

    /** The host name the last request was sent to (its Host header). */
    public String lastHost() {
        return lastHost;
    }

    /** The code of the last captcha made (image, SMS or mail), for tests to type in. */
    public static String lastCaptcha() {
        return start().handlers.lastCaptcha;
    }

    /** The captcha made for one key: a random of the image captcha, a mobile number or a mail address. */
    public static String captchaFor(String key) {
        return start().handlers.captchas.get(key);
    }

    /** "http://127.0.0.1:port/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    /** Image prefix (no trailing slash, as the app appends "/path"). */
    public String imgUrl() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public String mqttUrl() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    public Store store() {
        return store;
    }

    /** Messages published by the server so far: {topic, payload}. */
    public List<String[]> published() {
        synchronized (published) {
            return new ArrayList<>(published);
        }
    }

    /** Publishes a message on the broker, as the platform does for live bidding. */
    public void publish(String topic, String payload) {
        published.add(new String[]{topic, payload});
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "platform");
    }

    // ---- HTTP ----

    private MockResponse answer(RecordedRequest rr) {
        String host = rr.getHeader("Host");
        lastHost = host == null ? null : host.replaceFirst(":\\d+$", "");
        try {
            Req req = new Req(rr);
            for (Route route : routes) {
                if (route.verb.equals(req.method)) {
                    Matcher m = route.pattern.matcher(req.path);
                    if (m.matches()) {
                        for (int i = 0; i < route.vars.size(); i++) {
                            req.params.addProperty(route.vars.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                            req.pathVars.add(URLDecoder.decode(m.group(i + 1), "UTF-8"));
                        }
                        req.user = handlers.userOf(req.token);
                        if (route.flag("auth") && req.user == null) {
                            return json(401, error("401", "登录已失效，请重新登录"));
                        }
                        Res res = handlers.handle(route, req);
                        if (res.bytes != null) {
                            return new MockResponse().setResponseCode(res.http).setHeader("Content-Type", res.type)
                                    .setBody(new Buffer().write(res.bytes));
                        }
                        if (res.http != 200) {
                            return json(res.http, error(String.valueOf(res.http), res.msg));
                        }
                        if (!res.ok && !route.reportsStatus) {
                            return json(400, error("10001", res.msg));
                        }
                        if (route.template.isJsonNull()) {
                            return new MockResponse().setResponseCode(200);
                        }
                        return json(200, render(route.template, res));
                    }
                }
            }
            return json(404, error("404", "接口不存在: " + req.method + " /" + req.path));
        } catch (Exception e) {
            return json(500, error("500", "服务器异常: " + e));
        }
    }

    private static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(new Gson().toJson(body));
    }

    /** Fills a template: "$data", "$total", "$ok", "$code", "$c200", "$c0", "$msg", "$err", "$var|default". */
    static JsonElement render(JsonElement t, Res res) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), render(e.getValue(), res));
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : t.getAsJsonArray()) {
                a.add(render(x, res));
            }
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsString().startsWith("$")) {
            return t;
        }
        String name = t.getAsString().substring(1), dflt = null;
        int bar = name.indexOf('|');
        if (bar >= 0) {
            dflt = name.substring(bar + 1);
            name = name.substring(0, bar);
        }
        JsonElement v;
        switch (name) {
            case "data": v = res.data; break;
            case "total": v = new JsonPrimitive(res.total); break;
            case "ok": v = new JsonPrimitive(res.ok); break;
            case "code": v = new JsonPrimitive(res.ok ? "00000" : "10001"); break;
            case "c200": v = new JsonPrimitive(res.ok ? "200" : "500"); break;
            case "c0": v = new JsonPrimitive(res.ok ? 0 : 1); break;
            case "msg": v = new JsonPrimitive(res.msg); break;
            case "err": v = new JsonPrimitive(res.ok ? "" : res.msg); break;
            default:
                v = res.vars.get(name);
                if (v == null && res.data.isJsonObject()) {
                    v = res.data.getAsJsonObject().get(name);
                }
        }
        if ((v == null || v.isJsonNull()) && dflt != null) {
            return new JsonPrimitive(dflt);
        }
        return v == null ? JsonNull.INSTANCE : v;
    }

    /** One line of seed/routes.txt: VERB path handler collection [options] template. */
    static final class Route {
        final String verb, handler, coll, line;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final Map<String, String> opts = new LinkedHashMap<>();
        final JsonElement template;
        final boolean reportsStatus;

        Route(String line) {
            this.line = line;
            int brace = firstJson(line);
            String[] head = (brace < 0 ? line : line.substring(0, brace)).trim().split("\\s+");
            verb = head[0];
            handler = head[2];
            coll = head[3];
            int last = head.length;
            String tpl = brace >= 0 ? line.substring(brace) : head.length > 4 ? head[--last] : "raw";
            for (int i = 4; i < last; i++) {
                int eq = head[i].indexOf('=');
                opts.put(eq < 0 ? head[i] : head[i].substring(0, eq), eq < 0 ? "" : head[i].substring(eq + 1));
            }
            if ("page".equals(tpl)) {
                tpl = "{\"code\":\"$code\",\"msg\":\"$msg\",\"data\":\"$data\",\"totalCount\":\"$total\"}";
            } else if ("obj".equals(tpl)) {
                tpl = "{\"code\":\"$code\",\"msg\":\"$msg\",\"data\":\"$data\"}";
            } else if ("raw".equals(tpl)) {
                tpl = "\"$data\"";
            } else if ("none".equals(tpl)) {
                tpl = "null";
            }
            template = JsonParser.parseString(tpl);
            reportsStatus = tpl.contains("\"$ok") || tpl.contains("\"$code") || tpl.contains("\"$c200") || tpl.contains("\"$c0")
                    || tpl.contains("\"$msg") || tpl.contains("\"$err");
            StringBuilder re = new StringBuilder();
            String p = head[1].replaceFirst("^/", "");
            Matcher m = Pattern.compile("\\{([^}]+)\\}").matcher(p);
            int at = 0;
            while (m.find()) {
                re.append(Pattern.quote(p.substring(at, m.start()))).append("*".equals(m.group(1)) ? "(.+)" : "([^/]+)");
                vars.add(m.group(1));
                at = m.end();
            }
            re.append(Pattern.quote(p.substring(at)));
            pattern = Pattern.compile(re.toString());
        }

        /** Offset of the JSON template: the first token after the fourth that opens JSON, or -1. */
        private static int firstJson(String line) {
            Matcher t = Pattern.compile("\\S+").matcher(line);
            for (int n = 0; t.find(); n++) {
                if (n >= 4 && "{[\"".indexOf(line.charAt(t.start())) >= 0) {
                    return t.start();
                }
            }
            return -1;
        }

        boolean flag(String name) {
            return opts.containsKey(name);
        }

        String opt(String name, String dflt) {
            String v = opts.get(name);
            return v == null || v.isEmpty() ? dflt : v;
        }
    }

    /** A parsed request: query, JSON or form body and path variables merged into params. */
    static final class Req {
        final String method, path, token;
        final JsonObject params = new JsonObject();
        final List<String> pathVars = new ArrayList<>();
        /** multipart files: {name, filename, bytes} */
        final List<Object[]> files = new ArrayList<>();
        JsonObject user;

        Req(RecordedRequest rr) throws IOException {
            method = rr.getMethod();
            HttpUrl url = rr.getRequestUrl();
            path = url.encodedPath().replaceFirst("^/+", "");
            token = rr.getHeader("token");
            for (String n : url.queryParameterNames()) {
                params.addProperty(n, url.queryParameter(n) == null ? "" : url.queryParameter(n));
            }
            byte[] body = rr.getBody().readByteArray();
            String type = rr.getHeader("Content-Type") == null ? "" : rr.getHeader("Content-Type");
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.contains("x-www-form-urlencoded")) {
                for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) {
                        params.addProperty(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                    }
                }
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        params.add(f.getKey(), f.getValue());
                    }
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String n = name.find() ? name.group(1) : "";
                if (file.find()) {
                    files.add(new Object[]{n, file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)});
                } else {
                    params.addProperty(n, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A parameter as text ("" when absent; arrays and objects as JSON). */
        String param(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** What a handler computed; the route's template turns it into the answer. */
    static final class Res {
        int http = 200;
        boolean ok = true;
        String msg = "success";
        JsonElement data = JsonNull.INSTANCE;
        int total;
        final Map<String, JsonElement> vars = new LinkedHashMap<>();
        byte[] bytes;
        String type;

        static Res fail(String msg) {
            Res r = new Res();
            r.ok = false;
            r.msg = msg;
            return r;
        }

        static Res status(int http, String msg) {
            Res r = fail(msg);
            r.http = http;
            return r;
        }

        Res var(String name, Object value) {
            vars.put(name, Handlers.json(value));
            return this;
        }
    }
}
