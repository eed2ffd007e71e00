// Stand-in for the app's price subscriptions server (ru.cyvatix.api.subscriptions.SubscriptionsService): the user's direction and ticket subscriptions, priced from data.json.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SubscriptionsApi.HOST's paths, under any prefix that ends in /api/v1 (a host swap keeps /api/v1/...), every call with the
 * install token in the X-Token header (or ?token=): each token has its own subscriptions, kept while the server runs.
 * <ul>
 * <li>GET subscriptions: {currency_rates, directions, tickets}; every price is recomputed from the timetable on each call
 *     (delta = new price minus the price at subscription).</li>
 * <li>POST subscriptions/directions {segments, passengers, trip_class, currency, price, source}: {info: {direction}}.</li>
 * <li>POST subscriptions/tickets {segments, passengers, trip_class, currency, proposal, search_id, source}: {info: {ticket}}
 *     (the posted proposal is kept as it came).</li>
 * <li>DELETE subscriptions/directions/{id}, subscriptions/tickets/{id}, subscriptions/flexible/{id}; PATCH
 *     subscriptions/directions/{id}?flexibility=N (N days either side of each date are searched for the price);
 *     PATCH subscriptions/directions/{id}/open; PATCH subscriptions/flexible/{id} {price: {value}}; PUT subscriptions/settings
 *     {push_id, currency, locale} (kept for the account). Unknown ids: 404.</li>
 * </ul>
 * A price is the cheapest itinerary of each segment on its date (any number of changes), per paying passenger
 * (adults and children; infants fly free), in dollars: the app's unified prices, which it converts for display.
 */
final class SubscriptionsHandler {

    private static final Pattern PATH = Pattern.compile("^(?:/[\\w.-]+)*?/api/v1/subscriptions(?:/(directions|tickets|flexible|settings)(?:/([^/]+)(/open)?)?)?$");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final AtomicLong IDS = new AtomicLong(1000);

    /** One user's subscriptions. */
    static final class Account {
        final Map<String, JsonObject> directions = new LinkedHashMap<>();
        final Map<String, JsonObject> tickets = new LinkedHashMap<>();
        final Map<String, Long> flexiblePrices = new LinkedHashMap<>();
        String currency = "usd";
        String locale = "en";
        String pushId;
    }

    static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    static Object handle(Req r) {
        Matcher m = PATH.matcher(r.path);
        if (!m.matches()) return null;
        String token = r.header("X-Token") != null ? r.header("X-Token") : r.q("token");
        if (token == null || token.isEmpty()) return Resp.error(401, "token is required");
        Account a = ACCOUNTS.computeIfAbsent(token, t -> new Account());
        String kind = m.group(1), id = m.group(2);
        boolean open = m.group(3) != null;
        synchronized (a) {
            if (kind == null) return "GET".equals(r.method) ? Resp.json(list(a)) : null;
            switch (kind + " " + r.method + (id == null ? "" : " id") + (open ? " open" : "")) {
                case "directions POST": return Resp.json(o("info", o("direction", addDirection(a, r.json()))));
                case "tickets POST": return Resp.json(o("info", o("ticket", addTicket(a, r.json()))));
                case "directions DELETE id": return done(a.directions.remove(id) != null, id);
                case "tickets DELETE id": return done(a.tickets.remove(id) != null, id);
                case "flexible DELETE id": return done(a.directions.remove(id) != null | a.flexiblePrices.remove(id) != null, id);
                case "directions PATCH id": {
                    JsonObject d = a.directions.get(id);
                    if (d == null) return done(false, id);
                    d.addProperty("flexibility", Math.max(0, r.qi("flexibility", 0)));
                    d.addProperty("updated_at", now());
                    return done(true, id);
                }
                case "directions PATCH id open": return done(a.directions.containsKey(id), id);
                case "flexible PATCH id": {
                    JsonObject price = obj(r.json(), "price");
                    if (price == null) return Resp.error(400, "price is required");
                    a.flexiblePrices.put(id, Math.round(d(price, "value", 0)));
                    return done(true, id);
                }
                case "settings PUT": {
                    JsonObject b = r.json();
                    a.currency = cur(s(b, "currency"));
                    if (s(b, "locale") != null) a.locale = s(b, "locale");
                    a.pushId = s(b, "push_id");
                    return done(true, null);
                }
                default: return Resp.error(405, r.method + " " + r.path);
            }
        }
    }

    private static Object done(boolean found, String id) {
        return found ? new Resp(204, "application/json; charset=utf-8", new byte[0]) : Resp.error(404, "no subscription " + id);
    }

    private static String now() { return ZonedDateTime.now(ZoneOffset.UTC).withNano(0).format(STAMP); }

    private static JsonObject addDirection(Account a, JsonObject b) {
        JsonArray segments = ja(b, "segments");
        if (segments.isEmpty()) throw new IllegalArgumentException("segments are required");
        if (b.has("currency")) a.currency = cur(s(b, "currency"));
        JsonObject d = new JsonObject();
        String id = "d" + IDS.incrementAndGet();
        d.addProperty("id", id);
        d.addProperty("created_at", now());
        d.addProperty("updated_at", now());
        d.add("segments", segments.deepCopy());
        d.add("passengers", passengers(b));
        d.addProperty("trip_class", s(b, "trip_class") == null ? "Y" : s(b, "trip_class"));
        d.addProperty("flexibility", i(b, "flexibility", 0));
        Double usd = priceUsd(segments, d.getAsJsonObject("passengers"), 0);
        // The price the client saw when subscribing (none: today's) is the base the delta is measured from.
        double baseUsd = d(b, "price", 0) > 0 ? d(b, "price", 0) : usd == null ? 0 : usd;
        d.addProperty("base_usd", baseUsd);
        a.directions.put(id, d);
        return priced(a, d);
    }

    private static JsonObject addTicket(Account a, JsonObject b) {
        JsonArray segments = ja(b, "segments");
        if (segments.isEmpty()) throw new IllegalArgumentException("segments are required");
        if (b.has("currency")) a.currency = cur(s(b, "currency"));
        JsonObject t = new JsonObject();
        String id = "t" + IDS.incrementAndGet();
        t.addProperty("id", id);
        t.addProperty("created_at", now());
        t.addProperty("updated_at", now());
        t.add("segments", segments.deepCopy());
        t.add("passengers", passengers(b));
        t.addProperty("trip_class", s(b, "trip_class") == null ? "Y" : s(b, "trip_class"));
        t.add("proposal", obj(b, "proposal") == null ? new JsonObject() : obj(b, "proposal").deepCopy());
        Double usd = priceUsd(segments, t.getAsJsonObject("passengers"), 0);
        t.addProperty("base_usd", usd == null ? 0 : usd);
        a.tickets.put(id, t);
        return priced(a, t);
    }

    private static JsonObject passengers(JsonObject b) {
        JsonObject p = obj(b, "passengers");
        JsonObject out = new JsonObject();
        out.addProperty("adults", Math.max(1, i(p, "adults", 1)));
        out.addProperty("children", i(p, "children", 0));
        out.addProperty("infants", i(p, "infants", 0));
        return out;
    }

    /** The subscription as the client reads it: stored fields plus its current price; the internal base is left out. */
    private static JsonObject priced(Account a, JsonObject stored) {
        JsonObject out = stored.deepCopy();
        out.remove("base_usd");
        Double usd = priceUsd(stored.getAsJsonArray("segments"), stored.getAsJsonObject("passengers"), i(stored, "flexibility", 0));
        Long flexible = a.flexiblePrices.get(s(stored, "id"));
        if (usd != null || flexible != null) {
            long value = flexible != null ? flexible : Math.round(usd);
            long base = Math.round(d(stored, "base_usd", 0));
            out.add("price", GSON.toJsonTree(o("value", value, "updated_at", now(), "delta", base == 0 ? 0 : value - base)));
        }
        if (a.tickets.containsKey(s(stored, "id"))) out.addProperty("notified_at", (String) null);
        return out;
    }

    private static Map<String, Object> list(Account a) {
        List<Object> directions = new ArrayList<>(), tickets = new ArrayList<>();
        for (JsonObject d : a.directions.values()) directions.add(priced(a, d));
        for (JsonObject t : a.tickets.values()) tickets.add(priced(a, t));
        return o("currency_rates", FlightsHandler.rates(), "directions", directions, "tickets", tickets);
    }

    /** Sum over the segments of the cheapest trip within [flex] days of each date, per paying passenger; null when a segment has none. */
    static Double priceUsd(JsonArray segments, JsonObject passengers, int flex) {
        double total = 0;
        for (JsonElement e : segments) {
            JsonObject g = e.getAsJsonObject();
            LocalDate date = date(g.get("date"));
            if (date == null) return null;
            Double best = null;
            for (int k = -flex; k <= flex; k++) {
                LocalDate day = date.plusDays(k);
                if (day.isBefore(LocalDate.now())) continue;
                Double p = FlightsHandler.cheapest(s(g, "origin"), s(g, "destination"), day, false);
                if (p != null && (best == null || p < best)) best = p;
            }
            if (best == null) return null;
            total += best;
        }
        int paying = Math.max(1, i(passengers, "adults", 1)) + i(passengers, "children", 0);
        return total * paying;
    }
}
