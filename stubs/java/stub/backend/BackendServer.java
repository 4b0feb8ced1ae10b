// Stands in for the app's own backend (tools/http/api/ServiceApi.kt): a small HTTP server on 127.0.0.1 that keeps its
// records in memory, seeded from one JSON file, and answers in the app's envelope {code, msg, data} (code 0 = success).
package stub.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendServer {
    /** Answers one request; the result becomes the envelope's data (a {@link Page} is sent as HTML). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A refusal the app sees as code != 0 with msg. */
    public static final class Refusal extends RuntimeException {
        public final int code;
        public Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    public record Page(String title) {}

    public static final Gson GSON = new Gson();
    public final JsonObject db;
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    volatile String lastSmsCode;
    /** Slide-puzzle token → {piece x, secret key}. */
    final Map<String, Object[]> puzzles = new HashMap<>();
    volatile int lastPuzzleX;
    private long nextId = 90000;
    private final HttpServer http;

    private BackendServer(int port, Path seedFile) throws IOException {
        db = times(JsonParser.parseString(Files.readString(seedFile))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        ShellRoutes.register(this);
        HomeRoutes.register(this);
        GoodsOrderRoutes.register(this);
        OrderRoutes.register(this);
        LiveRoutes.register(this);
        MarketingRoutes.register(this);
        SupplyRoutes.register(this);
        MineRoutes.register(this);
        GoodsRuralRoutes.register(this);
        AddGoodsRoutes.register(this);
        for (JsonElement a : col("accounts")) sessions.put(str(a.getAsJsonObject(), "user.token"), a.getAsJsonObject());
        http.start();
    }

    public static BackendServer start(int port, Path seedFile) {
        try { return new BackendServer(port, seedFile); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code the stand-in "sent" (to any number), or the one for a number. */
    public String lastSmsCode() { return lastSmsCode; }
    public synchronized String smsCode(String mobile) { return smsCodes.get(mobile); }
    /** The seeded account {mobile, password, user, profile, business} of a number. */
    public synchronized JsonObject account(String mobile) { return ShellRoutes.account(this, mobile); }
    /** Where the piece of the last slide puzzle sits (x in pixels of the original image). */
    public int lastPuzzleX() { return lastPuzzleX; }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("backend.port", 0), Paths.get(System.getProperty("stub.data", "stubs/data/seed.json")));
        System.out.println(s.url());
    }

    // ---- routing ----

    /** Registers a handler for a path (no leading slash); any verb. */
    public void on(String path, Handler h) { routes.put(path, h); }
    /** Registers a handler that needs no login. */
    public void onOpen(String path, Handler h) { on(path, h); open.add(path); }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200; String type = "application/json;charset=utf-8"; byte[] out;
        try {
            Req r = new Req(this, ex);
            Handler h = routes.get(r.path);
            byte[] file;
            synchronized (this) { file = files.get(r.path); }
            if (h == null && "PUT".equals(r.method)) {
                synchronized (this) { files.put(r.path, r.raw); }
                out = new byte[0];
            } else if (h == null && file != null) {
                out = file; type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            } else if (h == null) {
                status = 404; out = envelope(404, "接口不存在: " + r.path, null);
            } else {
                Object data;
                synchronized (this) {
                    if (!open.contains(r.path)) r.account();
                    data = h.handle(r);
                }
                if (data instanceof Page p) {
                    type = "text/html;charset=utf-8";
                    out = ("<html><head><title>" + p.title() + "</title></head><body><h1>" + p.title() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                } else out = envelope(0, "success", data);
            }
        } catch (Refusal e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- records ----

    public static Refusal refuse(String msg) { return new Refusal(1, msg); }

    public synchronized String newId() { return String.valueOf(++nextId); }

    /** A named collection of the seed (created empty when absent). */
    public synchronized JsonArray col(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** A named single record of the seed (created empty when absent). */
    public synchronized JsonObject obj(String name) {
        if (!db.has(name) || !db.get(name).isJsonObject()) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** Reads a dotted path ("tradeOrderVo.orderId"); null when absent. */
    public static JsonElement get(JsonObject o, String path) {
        JsonElement e = o;
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    public static String str(JsonObject o, String path) {
        JsonElement e = get(o, path);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static BigDecimal num(JsonObject o, String path) {
        JsonElement e = get(o, path);
        return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    public static int count(JsonArray a, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) n++;
        return n;
    }

    public static JsonArray where(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    /** Finds a record by key path; refuses an empty or unknown id. */
    public JsonObject find(String col, String key, String id) {
        if (id == null || id.isEmpty()) throw refuse("缺少参数: " + key);
        for (JsonElement e : col(col)) if (id.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        throw refuse("记录不存在: " + id);
    }

    /** Refuses when one of the fields is missing or blank. */
    public static void require(JsonObject rec, String... fields) {
        for (String f : fields) {
            String v = str(rec, f);
            if (v == null || v.isBlank() || "[]".equals(v)) throw refuse("缺少必填项: " + f);
        }
    }

    /** Stores a new record at the front of a collection, giving it an id under key when it has none. */
    public JsonObject create(String col, String key, JsonObject rec, String... required) {
        require(rec, required);
        rec = strip(rec);
        if (str(rec, key) == null) rec.addProperty(key, newId());
        JsonArray a = col(col), n = new JsonArray();
        n.add(rec);
        n.addAll(a);
        db.add(col, n);
        return rec;
    }

    /** Merges the non-null fields of changes into the record whose key equals changes' key. */
    public JsonObject update(String col, String key, JsonObject changes, String... required) {
        require(changes, required);
        JsonObject rec = find(col, key, str(changes, key));
        strip(changes).entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        return rec;
    }

    public void delete(String col, String key, String id) {
        JsonObject rec = find(col, key, id);
        col(col).remove(rec);
    }

    /** Seed strings "@-2d" / "@+3h" / "@-30m" become epoch millis relative to now; "@-2d:yyyy-MM-dd" a formatted date. */
    private static JsonElement times(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, times(a.get(i))); }
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(times(x.getValue())));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("@([+-]\\d+)([dhm])(?::(.+))?").matcher(e.getAsString());
            if (m.matches()) {
                long t = System.currentTimeMillis() + Long.parseLong(m.group(1)) * ("d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L);
                return m.group(3) == null ? new JsonPrimitive(t) : new JsonPrimitive(new java.text.SimpleDateFormat(m.group(3)).format(new Date(t)));
            }
        }
        return e;
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject r = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) r.add(e.getKey(), e.getValue()); });
        return r;
    }

    /** Keeps the records whose field equals the request's parameter of the same name, for each given parameter sent non-empty. */
    public static JsonArray filter(JsonArray a, Req r, String... params) {
        for (String p : params) {
            String v = r.s(p);
            if (v != null && !v.isEmpty()) a = where(a, o -> v.equals(str(o, p)));
        }
        return a;
    }

    /** One page of records as the app's BaseRow {total, current, pages, records}. */
    public static JsonObject page(Req r, JsonArray a) {
        long size = Math.max(1, r.l(10, "pageSize", "size")), cur = Math.max(1, r.l(1, "currentPage", "currPage", "pageNum", "page", "current", "pageIndex"));
        JsonArray recs = new JsonArray();
        for (long i = (cur - 1) * size; i < a.size() && i < cur * size; i++) recs.add(a.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("total", a.size());
        o.addProperty("current", cur);
        o.addProperty("pages", (a.size() + size - 1) / size);
        o.add("records", recs);
        return o;
    }

    /** Just the records of one page (for endpoints that answer a plain list). */
    public static JsonArray slice(Req r, JsonArray a) { return page(r, a).getAsJsonArray("records"); }

    // ---- request ----

    public static final class Req {
        public final BackendServer s;
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final byte[] raw;
        /** JSON body (or multipart fields); empty when none. */
        public JsonObject body = new JsonObject();
        public JsonElement json;
        public byte[] file;
        public String fileName;
        final String token;

        Req(BackendServer s, HttpExchange ex) throws IOException {
            this.s = s;
            method = ex.getRequestMethod();
            java.net.URI u = ex.getRequestURI();
            path = ((u.getScheme() == null && u.getRawAuthority() != null ? "/" + u.getRawAuthority() : "") + u.getPath()).replaceAll("/+", "/").replaceAll("^/|/$", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            raw = ex.getRequestBody().readAllBytes();
            token = ex.getRequestHeaders().getFirst("Authorization");
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("multipart/")) multipart(ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (raw.length > 0 && !"PUT".equals(method)) {
                try { json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); } catch (JsonParseException ignored) { }
                if (json != null && json.isJsonObject()) body = json.getAsJsonObject();
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        private void multipart(String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head),
                        f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (f.find()) { fileName = f.group(1); file = content.getBytes(StandardCharsets.ISO_8859_1); }
                else if (n.find()) body.addProperty(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** A parameter from the query or the JSON body; null when absent. */
        public String s(String k) {
            if (query.containsKey(k)) return query.get(k);
            return str(body, k);
        }

        public String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw refuse("缺少参数: " + k);
            return v;
        }

        public long l(long def, String... keys) {
            for (String k : keys) {
                String v = s(k);
                if (v != null && !v.isEmpty()) try { return Long.parseLong(v); } catch (NumberFormatException e) { throw refuse("参数错误: " + k); }
            }
            return def;
        }

        public int i(String k, int def) { return (int) l(def, k); }

        /** The logged-in account ({mobile, password, user, ...}); refuses with 703 when the token is unknown. */
        public JsonObject account() {
            JsonObject a = token == null ? null : s.sessions.get(token);
            if (a == null) throw new Refusal(703, "登录已失效，请重新登录");
            return a;
        }

        public JsonObject user() { return account().getAsJsonObject("user"); }
    }
}
