// Stand-in for the app's REST backend (the server behind ApiInterface): a small in-memory HTTP
// server on the JDK's com.sun.net.httpserver with Gson. This file: HTTP plumbing, request
// parsing (query, form, multipart, JSON), routing, bearer-token auth, uploaded-file serving.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: {@code BackendServer s = new BackendServer(null); int port = s.start(0); s.baseUrl();
 * ... s.stop();} or {@code java backend.BackendServer [port] [seed.json]}.
 */
public class BackendServer {
    static final String PREFIX = "/api/v1/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store st;
    private HttpServer http;
    private int port;
    private final List<Route> routes = new ArrayList<>();

    /** Loads the seed from {@code seedPath}, or (null) from classpath /seed.json, or stubs/backend/seed.json. */
    public BackendServer(String seedPath) {
        st = new Store(this, readSeed(seedPath));
        AccountRoutes.register(this);
        ChatRoutes.register(this);
        CourseRoutes.register(this);
    }

    public BackendServer() { this(null); }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() { return port; }

    /** The URL the app's Retrofit is pointed at, e.g. http://127.0.0.1:4321/api/v1/ */
    public String baseUrl() { return origin() + PREFIX; }

    String origin() { return "http://127.0.0.1:" + port; }

    /** The reset code the last forgotpassword call issued for this email (null if none). */
    public synchronized String resetCode(String email) {
        return email == null ? null : st.resetCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Reports stored by report-user, oldest first (reporter_id plus the request's fields). */
    public synchronized List<JsonObject> reports() { return new ArrayList<>(st.reports); }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 1 ? args[1] : null);
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- seed

    static JsonObject readSeed(String path) {
        try {
            if (path != null) return parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
            if (in != null) try (InputStream i = in) { return parse(new String(i.readAllBytes(), StandardCharsets.UTF_8)); }
            return parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("backend seed not readable", e);
        }
    }

    static JsonObject parse(String s) { return JsonParser.parseString(s).getAsJsonObject(); }

    // ---------------------------------------------------------------- routing

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String verb; final Pattern pattern; final boolean auth; final Handler h;
        Route(String verb, Pattern p, boolean auth, Handler h) { this.verb = verb; this.pattern = p; this.auth = auth; this.h = h; }
    }

    /** Registers "VERB path/{param}" (relative to /api/v1/); auth = needs a valid bearer token. */
    void route(String spec, boolean auth, Handler h) {
        String[] vp = spec.split(" ", 2);
        String rx = vp[1].replaceAll("\\{[a-z_]+}", "([^/]+)");
        routes.add(new Route(vp[0], Pattern.compile(rx), auth, h));
    }

    /** One request: merged parameters (query + form/multipart/JSON body, "x[]" keys stored as "x"). */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Store.Upload> files = new ArrayList<>();
        final List<String> path = new ArrayList<>();
        String token;
        int me;

        void add(String k, String v) {
            if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        /** First value of the first key present; "" and "null" count as absent. */
        String p(String... keys) {
            for (String k : keys) {
                List<String> l = params.get(k);
                if (l != null && !l.isEmpty() && l.get(0) != null && !l.get(0).isEmpty() && !l.get(0).equals("null")) return l.get(0);
            }
            return null;
        }
        int i(String k, int def) {
            try { String v = p(k); return v == null ? def : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
        }
        double d(String k, double def) {
            try { String v = p(k); return v == null ? def : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
        }
        boolean flag(String k) { String v = p(k); return v != null && (v.equals("1") || v.equalsIgnoreCase("true")); }
        List<String> all(String k) { return params.getOrDefault(k, Collections.emptyList()); }
        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : all(k)) try { out.add(Integer.parseInt(v.trim())); } catch (NumberFormatException ignored) { }
            return out;
        }
        String path(int i) { return path.get(i); }
    }

    static final class Reply {
        final int code; final JsonObject body;
        Reply(int code, JsonObject body) { this.code = code; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String verb = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (raw.startsWith("/files/") && verb.equals("GET")) { serveFile(ex, dec(raw.substring(7))); return; }
                if (!raw.startsWith(PREFIX)) { send(ex, 404, J.o("message", "Not Found")); return; }
                String path = raw.substring(PREFIX.length());
                while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
                Req r = new Req();
                parseUrlEncoded(ex.getRequestURI().getRawQuery(), r);
                String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.startsWith("application/x-www-form-urlencoded")) parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r);
                else if (ct.startsWith("multipart/form-data")) parseMultipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
                else if (ct.startsWith("application/json") && body.length > 0) parseJson(new String(body, StandardCharsets.UTF_8), r);
                Route found = null;
                boolean pathKnown = false;
                for (Route rt : routes) {
                    Matcher m = rt.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!rt.verb.equals(verb)) continue;
                    for (int g = 1; g <= m.groupCount(); g++) r.path.add(dec(m.group(g)));
                    found = rt;
                    break;
                }
                if (found == null) { send(ex, pathKnown ? 405 : 404, J.o("message", pathKnown ? "Method Not Allowed" : "Not Found")); return; }
                if (found.auth) {
                    String h = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("");
                    r.token = h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
                    Integer uid = st.tokens.get(r.token);
                    if (uid == null || !st.users.containsKey(uid)) {
                        send(ex, 401, J.o("message", "Unauthenticated.", "is_error", true, "isError", true, "success", false, "status", 401));
                        return;
                    }
                    r.me = uid;
                }
                Object res = found.h.handle(r);
                if (res instanceof Reply) send(ex, ((Reply) res).code, ((Reply) res).body);
                else send(ex, 200, (JsonObject) res);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, J.o("message", "Server Error: " + e, "is_error", true, "isError", true, "success", false, "status", 500));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] out = GSON.toJson(body).replace("{{base}}", origin()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Store.Upload u = st.uploads.get(key);
        if (u == null) { send(ex, 404, J.o("message", "Not Found")); return; }
        ex.getResponseHeaders().set("Content-Type", u.contentType);
        ex.sendResponseHeaders(200, u.bytes.length == 0 ? -1 : u.bytes.length);
        ex.getResponseBody().write(u.bytes);
    }

    // ---------------------------------------------------------------- parsing

    static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static void parseUrlEncoded(String q, Req r) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            r.add(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
        }
    }

    static void parseJson(String s, Req r) {
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) r.add(en.getKey(), x.isJsonPrimitive() ? x.getAsString() : x.toString());
            else if (v.isJsonPrimitive()) r.add(en.getKey(), v.getAsString());
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] hdrSep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, hdrSep, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename != null) {
                Matcher m = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(headers);
                r.files.add(new Store.Upload(filename, m.find() ? m.group(1).trim() : null, content));
            } else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                if (name.endsWith("[]") && v.trim().startsWith("[")) {
                    for (JsonElement x : JsonParser.parseString(v).getAsJsonArray()) r.add(name, x.getAsString());
                } else r.add(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String headers, String a) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + a + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (hay[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
