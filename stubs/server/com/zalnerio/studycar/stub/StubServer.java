// Stand-in for the app's server (xzapp API, road-test device API, file store, agreement and H5 pages,
// reverse geocoder): one in-memory HTTP server on this machine, seeded from seed.json next to this class.
package com.zalnerio.studycar.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** A handler answers with the data of the wrapped answer, or with a {@link Raw} answer. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path, query, headers, JSON body (or multipart parts) and the signed-in user. */
    static class Req {
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();
        JsonObject user;
        String auth;

        String s(String key) {
            String v = query.get(key);
            if (v != null) return v;
            return str(body, key);
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String uid() {
            return str(user, "id");
        }
    }

    static class Part {
        String name, fileName, type;
        byte[] bytes;
    }

    static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A refused call: answered with code "01" and the message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static class StoredFile {
        final String name, type;
        final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final SecureRandom random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** access token -> [userId, expiry millis]; refresh token -> [userId, expiry millis]. */
    final Map<String, Object[]> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();
    final Map<String, JsonObject> challenges = new ConcurrentHashMap<>();
    final Map<String, Object[]> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> wxPending = new ConcurrentHashMap<>();
    final Map<String, Set<String>> purchases = new ConcurrentHashMap<>();
    final Map<String, JsonObject> questions = new LinkedHashMap<>();
    final Map<String, Integer> questionIds = new HashMap<>();
    long tokenMillis;
    int counter = 1000;
    HttpServer http;
    int port;

    public StubServer() {
        // seed.json sits beside this class: on the class path if copied there, else under the project's stubs/server.
        String path = System.getProperty("studycar.seed", "stubs/server/com/zalnerio/studycar/stub/seed.json");
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json") != null
                ? StubServer.class.getResourceAsStream("seed.json") : new java.io.FileInputStream(path)) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found at " + path, e);
        }
        tokenMillis = seed.getAsJsonObject("settings").get("tokenMinutes").getAsLong() * 60_000L;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("questions")) {
                List<JsonObject> list = Collections.synchronizedList(new ArrayList<>());
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    if (x.isJsonObject()) list.add(x.getAsJsonObject().deepCopy());
                }
                tables.put(e.getKey(), list);
            }
        }
        for (String t : new String[]{"bookings", "signups", "complaints", "addresses", "classTypes", "exams", "payments", "drafts", "cards"}) {
            tables.put(t, Collections.synchronizedList(new ArrayList<>()));
        }
        loadQuestions();
        StubFiles.seedFiles(this);
        StubRoutes.register(this);
    }

    // ---------------------------------------------------------------- life cycle

    /** Starts on the port (0 = a free one) on this machine's loopback; returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    /** Base address, ending in "/": the value for the app's {@code studycar.server} setting. */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Test-only: records that the user paid for the goods (never reachable over HTTP). */
    public void markPurchased(String userId, String goodsId) {
        purchases.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(goodsId);
    }

    /** Test-only: lifetime of new access tokens. */
    public void setTokenLifetime(long millis) {
        tokenMillis = millis;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.url());
    }

    // ---------------------------------------------------------------- routing

    void on(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    private static final Pattern GEO = Pattern.compile("(?:^|/)(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?)$");

    void serve(HttpExchange ex) throws IOException {
        Object result;
        try {
            Req r = read(ex);
            result = dispatch(ex, r);
        } catch (Fail f) {
            result = new Raw(200, "application/json;charset=UTF-8", json(wrap("01", f.getMessage(), null)));
        } catch (Exception e) {
            result = new Raw(500, "application/json", json(o("status", 500, "error", "Internal Server Error",
                    "message", "500 INTERNAL_SERVER_ERROR " + e, "path", ex.getRequestURI().getPath())));
        }
        Raw raw = result instanceof Raw ? (Raw) result : new Raw(200, "application/json;charset=UTF-8",
                json(wrap("00", "success", result)));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        if (raw.bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex, Req r) throws Exception {
        String p = r.path;
        Route route = routes.get(p);
        if (route == null) {
            int slash = p.lastIndexOf('/');
            route = slash > 0 ? routes.get(p.substring(0, slash + 1) + "*") : null;
        }
        if (route == null) {
            Matcher m = GEO.matcher(p);
            if (m.find()) return StubFiles.geocode(this, Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            Object page = StubFiles.page(this, r);
            if (page != null) return page;
            return new Raw(404, "application/json", json(o("status", 404, "error", "Not Found", "path", "/" + p)));
        }
        if (route.auth && r.user == null) {
            return new Raw(401, "application/json", json(o("status", 401, "error", "Unauthorized",
                    "message", "401 UNAUTHORIZED", "path", ex.getRequestURI().getPath())));
        }
        return route.handler.handle(r);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String p = ex.getRequestURI().getPath().replaceAll("^/+", "");
        r.path = p.startsWith("xzapp/") ? p.substring(6) : p;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
        }
        byte[] bytes = readAll(ex.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            r.parts = multipart(bytes);
        } else if (text.trim().startsWith("{")) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
        }
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        r.user = userOf(r.auth);
        return r;
    }

    /** Multipart parts (only of a multipart request, as a real server reads them); the boundary is the body's first line. */
    static List<Part> multipart(byte[] body) {
        List<Part> parts = new ArrayList<>();
        int eol = indexOf(body, "\r\n".getBytes(), 0);
        byte[] boundary = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = eol + 2;
        while (pos < body.length) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), pos);
            int end = indexOf(body, boundary, headEnd);
            if (headEnd < 0 || end < 0) break;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attr(head, "name");
            part.fileName = dec(attr(head, "filename"));
            Matcher m = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            part.type = m.find() ? m.group(1) : "application/octet-stream";
            part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            parts.add(part);
            pos = end + boundary.length + 2;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- tokens and users

    JsonObject userOf(String header) {
        if (header == null) return null;
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        Object[] t = access.get(token);
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        return user((String) t[0]);
    }

    /** A new access/refresh pair for the user: {accessToken, refreshToken, expireTime}. */
    JsonObject issueTokens(String userId) {
        String a = UUID.randomUUID().toString().replace("-", ""), rt = UUID.randomUUID().toString().replace("-", "");
        long exp = System.currentTimeMillis() + tokenMillis;
        access.put(a, new Object[]{userId, exp});
        long days = seed.getAsJsonObject("settings").get("refreshDays").getAsLong();
        refresh.put(rt, new Object[]{userId, System.currentTimeMillis() + days * 86_400_000L});
        return o("accessToken", a, "refreshToken", rt, "expireTime", String.valueOf(exp), "userId", userId);
    }

    JsonObject user(String id) {
        return find("users", "id", id);
    }

    JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    // ---------------------------------------------------------------- questions

    private void loadQuestions() {
        JsonArray all = seed.getAsJsonArray("questions").deepCopy();
        // plain generated true-or-false questions fill each subject's bank up to a full paper of 100
        for (String course : new String[]{"1", "4"}) {
            int n = 0;
            for (JsonElement e : all) if (e.getAsJsonArray().get(1).getAsString().equals(course)) n++;
            while (n++ < 100) {
                all.add(GSON.toJsonTree(new Object[]{"k" + course + String.format("%03d", n), course, 0,
                        "练习题" + n + "：驾驶机动车应当遵守道路交通安全法律、法规。", "", "", "", "", "A", "遵守道路交通安全法律、法规是驾驶人的义务。", "", 0}));
            }
        }
        int id = 1;
        JsonObject images = seed.getAsJsonObject("questionImages");
        for (JsonElement e : all) {
            JsonArray a = e.getAsJsonArray();
            String code = a.get(0).getAsString();
            JsonObject q = o("id", id, "questionCode", code, "course", a.get(1).getAsString(), "type", a.get(2).getAsInt(),
                    "question", a.get(3).getAsString(), "optionA", a.get(4).getAsString(), "optionB", a.get(5).getAsString(),
                    "optionC", a.get(6).getAsString(), "optionD", a.get(7).getAsString(), "answer", a.get(8).getAsString(),
                    "comments", "<p>" + a.get(9).getAsString() + "</p>", "tags", a.get(10).getAsString(),
                    "difficulty", a.get(11).getAsInt() == 1 ? "1" : "2", "jj", a.get(11).getAsInt() == 1,
                    "mediaType", images.has(code) ? 1 : 0, "media", images.has(code) ? "q" + id : "");
            if (a.get(2).getAsInt() == 0) {
                q.addProperty("optionA", "正确");
                q.addProperty("optionB", "错误");
            }
            questions.put(code, q);
            questionIds.put(String.valueOf(id), id);
            id++;
        }
    }

    // ---------------------------------------------------------------- helpers

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    JsonObject find(String table, String key, String value) {
        synchronized (t(table)) {
            for (JsonObject x : t(table)) if (value != null && value.equals(str(x, key))) return x;
        }
        return null;
    }

    JsonObject need(String table, String id) {
        JsonObject x = find(table, "id", id);
        if (x == null) throw new Fail("记录不存在");
        return x;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (t(table)) {
            for (JsonObject x : t(table)) if (value.equals(str(x, key))) out.add(x);
        }
        return out;
    }

    synchronized String newId(String prefix) {
        return prefix + (++counter);
    }

    /** A page {rows, total} of the list by the body's 1-based page and size. */
    static JsonObject page(List<JsonObject> list, Req r) {
        int size = Math.max(1, r.i("size", 10)), page = Math.max(1, r.i("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) rows.add(list.get(i));
        return o("rows", rows, "total", list.size());
    }

    /** True when the date-time text lies in [start, end] by day; empty bounds are open. */
    static boolean inRange(String time, String start, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    static JsonObject o(Object... kv) {
        JsonObject x = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return x;
    }

    static String str(JsonObject x, String key) {
        if (x == null || !x.has(key) || x.get(key).isJsonNull()) return "";
        JsonElement e = x.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject x, String key) {
        try {
            return Double.parseDouble(str(x, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject wrap(String code, String message, Object data) {
        JsonObject x = new JsonObject();
        x.addProperty("code", code);
        x.addProperty("message", message);
        x.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : GSON.toJsonTree(data));
        return x;
    }

    static byte[] json(Object x) {
        return GSON.toJson(x).getBytes(StandardCharsets.UTF_8);
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    String store(String name, String type, byte[] bytes) {
        String id = newId("f");
        files.put(id, new StoredFile(name, type, bytes));
        return id;
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
