/*
 * Stand-in for the app's company server (the HTTP API of api/ApiService), which can't be had here.
 * It listens on a port of this machine, keeps its state in memory, loaded at start from a JSON data file
 * that the person running it writes (README: "Stand-in server"), and answers in the envelope that the
 * app's beans read: {"code": 1, "msg": "...", "content": ...}; code 1 is success, 10000 an expired login.
 * Each area of the app registers its endpoints from a *Routes class beside this one.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    /** An endpoint: returns the envelope's content (null for none) or throws Fail. */
    public interface Route {
        Object handle(Call call) throws Fail;
    }

    /** A refused request: the envelope carries this code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A logged-in user under one role. */
    public static class Session {
        public final JsonObject user;
        public final String roleType;

        Session(JsonObject user, String roleType) {
            this.user = user;
            this.roleType = roleType;
        }
    }

    /** One request, as the routes see it. */
    public class Call {
        public final String method;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public final String body;
        public final byte[] raw; // the body as sent (a multipart upload's file bytes)
        private final HttpExchange exchange;

        Call(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                query.putAll(parseQuery(body));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query (or form, or path) parameter; "" when absent. */
        public String q(String name) {
            String v = pathParams.containsKey(name) ? pathParams.get(name) : query.get(name);
            return v == null ? "" : v;
        }

        public int intQ(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public JsonObject json() throws Fail {
            try {
                JsonElement e = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(0, "请求格式错误");
            }
        }

        /** The caller's session, from the "token" header; an unknown token is an expired login. */
        public Session session() throws Fail {
            Session s = sessions.get(String.valueOf(header("token")));
            if (s == null) throw new Fail(10000, "登录已过期，请重新登录");
            return s;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final JsonObject data;
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer(JsonObject data) {
        this.data = data;
        AccountRoutes.register(this);
        MineRoutes.register(this);
        HomeRoutes.register(this);
        OutletRoutes.register(this);
        VisitRoutes.register(this);
        CustomerRoutes.register(this);
        MeetingRoutes.register(this);
        ReportRoutes.register(this);
        MessageRoutes.register(this);
    }

    public static StandInServer fromFile(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new StandInServer(JsonParser.parseString(text).getAsJsonObject());
    }

    /** Usage: StandInServer DATA.json [PORT] */
    public static void main(String[] args) throws IOException {
        StandInServer server = fromFile(new File(args[0]));
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("stand-in server at " + server.url());
    }

    public void route(String method, String path, Route route) {
        if (routes.put(method + " " + normalize(path), route) != null) {
            throw new IllegalStateException("two routes for " + method + " " + path);
        }
    }

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The named array of the data file (created empty when the file has none). */
    public JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first object of the named array whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** One page (currentPage from 1) of a list. */
    public static List<JsonElement> page(List<JsonElement> all, int currentPage, int pageSize) {
        int from = Math.max(0, (currentPage - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Call call = new Call(exchange, readAll(exchange.getRequestBody()));
            Route route = match(exchange.getRequestMethod(), normalize(exchange.getRequestURI().getPath()), call);
            if (route == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
                return;
            }
            Object content;
            synchronized (data) { // one request at a time on the state (not on this: stop() waits for the handler)
                content = route.handle(call);
            }
            if (content instanceof byte[]) { // a file, as it is (a page as HTML, for the WebView to show)
                exchange.getResponseHeaders().set("Content-Type",
                        exchange.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
                exchange.sendResponseHeaders(200, ((byte[]) content).length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write((byte[]) content);
                }
                return;
            }
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", "成功");
            envelope.add("content", content == null ? JsonNull.INSTANCE : GSON.toJsonTree(content));
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
            if (f.code == 404) {
                send(exchange, 404, GSON.toJson(envelope));
                return;
            }
        } catch (RuntimeException e) {
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "服务器错误: " + e);
        }
        send(exchange, 200, GSON.toJson(envelope));
    }

    private Route match(String method, String path, Call call) {
        Route exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(parts[i]));
                } else {
                    ok = pattern[i].equals(parts[i]);
                }
            }
            if (ok) {
                call.pathParams.putAll(params);
                return e.getValue();
            }
        }
        return null;
    }

    /** "member//order/notify" and "/member/x" name the same path as Retrofit sends them. */
    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
