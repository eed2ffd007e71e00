// Stand-in for all servers (flights, places, prices, hotels): JSON, request and data helpers shared by the handlers.
package org.lab.standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;

/**
 * Reads data.json once, from the standin.data system property path, then the class path root, then
 * stubs/server/data.json under the working directory, and keeps the parsed object in a static
 * field that the synchronized data() returns on later calls. The lookup helpers search that data
 * by a case-insensitive field match and read fields with fallbacks for missing or JSON null
 * values, so a missing currency becomes dollars at rate 1 and a missing city zone becomes UTC. Req
 * decodes the query into lists of values per key, with "[]" removed from key names, and reads the
 * whole body when it is constructed. Resp turns any object into a UTF-8 JSON body.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static JsonObject data;

    private Json() {}

    /** data.json from -Dstandin.data, the class path root, or stubs/server/ under the working directory. */
    static synchronized JsonObject data() {
        if (data != null) return data;
        try {
            String p = System.getProperty("standin.data");
            InputStream in = p != null ? Files.newInputStream(Path.of(p)) : Json.class.getResourceAsStream("/data.json");
            if (in == null) in = Files.newInputStream(Path.of("stubs/server/data.json"));
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { data = JsonParser.parseReader(r).getAsJsonObject(); }
            return data;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** An ordered map from alternating keys and values; Gson writes it as an object. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    static List<JsonObject> arr(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray(key)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double d(JsonObject o, String k, double def) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? def : e.getAsDouble(); }
    static int i(JsonObject o, String k, int def) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? def : e.getAsInt(); }
    static JsonObject obj(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    static JsonArray ja(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Rates are units of a currency per US dollar; unknown codes fall back to dollars. */
    static double rate(String cur) {
        JsonObject c = obj(obj(data(), "currencies"), cur == null ? "usd" : cur.toLowerCase(Locale.ROOT));
        return c == null ? 1.0 : d(c, "rate", 1.0);
    }
    static String cur(String cur) { return cur != null && obj(obj(data(), "currencies"), cur.toLowerCase(Locale.ROOT)) != null ? cur.toLowerCase(Locale.ROOT) : "usd"; }
    static double convert(double usd, String cur) { return round(usd * rate(cur)); }

    /** A localized name: the locale's language, then English. */
    static String name(JsonObject named, String locale) {
        JsonObject n = obj(named, "name");
        if (n == null) return s(named, "name");
        String lang = lang(locale);
        return n.has(lang) ? n.get(lang).getAsString() : s(n, "en");
    }
    static String lang(String locale) { return locale == null || locale.isEmpty() ? "en" : locale.split("[_-]")[0].toLowerCase(Locale.ROOT); }

    static JsonObject find(String key, String field, String value) {
        for (JsonObject o : arr(key)) if (value != null && value.equalsIgnoreCase(s(o, field))) return o;
        return null;
    }
    static JsonObject city(String code) { return find("cities", "code", code); }
    static JsonObject airport(String code) { return find("airports", "code", code); }
    static JsonObject country(String code) { return find("countries", "code", code); }
    static JsonObject airline(String iata) { return find("airlines", "iata", iata); }
    static ZoneId zone(String airportOrCity) {
        JsonObject a = airport(airportOrCity);
        JsonObject c = city(a != null ? s(a, "city") : airportOrCity);
        return ZoneId.of(c != null ? s(c, "tz") : "UTC");
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lon2 - lon1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** A date given as "yyyy-MM-dd", as a yyyy-MM-ddTHH:mm string, or as Gson's {year, month, day} of a LocalDate. */
    static LocalDate date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) { JsonObject o = e.getAsJsonObject(); return LocalDate.of(i(o, "year", 2000), i(o, "month", 1), i(o, "day", 1)); }
        String t = e.getAsString();
        return t.isEmpty() ? null : LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t);
    }

    /** One request: method, path, query (repeated keys and "k[]" kept as lists), headers and body. */
    static final class Req {
        final String method, path, body;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = dec(eq < 0 ? kv : kv.substring(0, eq)).replace("[]", ""), v = eq < 0 ? "" : dec(kv.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        }
        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
        String q(String k, String def) { String v = q(k); return v == null || v.isEmpty() ? def : v; }
        int qi(String k, int def) { try { return Integer.parseInt(q(k)); } catch (RuntimeException e) { return def; } }
        double qd(String k, double def) { try { return Double.parseDouble(q(k)); } catch (RuntimeException e) { return def; } }
        boolean qb(String k) { return "true".equalsIgnoreCase(q(k)) || "1".equals(q(k)); }
        /** All values of a key, commas split too ("a,b" and "k[]=a&k[]=b" both give [a, b]). */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of())) for (String p : v.split(",")) if (!p.isEmpty()) out.add(p);
            return out;
        }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        JsonObject json() {
            JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        /** The server's own root, as the client reached it. */
        String base() { String h = header("Host"); return "http://" + (h != null ? h : "127.0.0.1"); }
    }

    /** An answer: status, content type, bytes and extra headers. */
    static final class Resp {
        final int code; final String type; final byte[] bytes; final Map<String, String> headers = new LinkedHashMap<>();
        Resp(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
        Resp header(String k, String v) { headers.put(k, v); return this; }
        static Resp json(Object o) { return new Resp(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
        static Resp error(int code, String message) {
            return new Resp(code, "application/json; charset=utf-8", GSON.toJson(o("error", message)).getBytes(StandardCharsets.UTF_8));
        }
    }
}
