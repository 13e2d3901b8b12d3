// Stand-in for the app's REST backend: JSON building, reply envelopes and time formats shared by
// the route files.
package backend;

import com.google.gson.*;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Map;

final class J {
    private J() { }

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** Object from key/value pairs; values go through {@link #j}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Adds/overwrites pairs on an existing object and returns it. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** Success envelope. Both spellings of the error flag are sent: some models read "isError", most "is_error". */
    static JsonObject ok(String message, Object data) {
        JsonObject o = o("is_error", false, "isError", false, "success", true, "status", 200, "message", message);
        if (data != null) o.add("data", j(data));
        return o;
    }

    static JsonObject ok(String message) { return ok(message, null); }

    /** Refusal envelope (HTTP 200, like the API answers validation and rule failures). */
    static JsonObject fail(String message) { return fail(422, message); }

    static JsonObject fail(int status, String message) {
        return o("is_error", true, "isError", true, "success", false, "status", status, "message", message);
    }

    static String ts(long ms) { return TS.format(Instant.ofEpochMilli(ms)); }

    static String ago(long ms) {
        long s = Math.max(0, (System.currentTimeMillis() - ms) / 1000);
        if (s < 60) return "just now";
        long[] div = {60, 60, 24, 30, 12};
        String[] unit = {"minute", "hour", "day", "month", "year"};
        long v = s / 60;
        int u = 0;
        while (u < 4 && v >= div[u + 1]) { v /= div[u + 1]; u++; }
        return v + " " + unit[u] + (v == 1 ? "" : "s") + " ago";
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static <K, V> V or(Map<K, V> m, K k, V d) { V v = m.get(k); return v == null ? d : v; }
}
