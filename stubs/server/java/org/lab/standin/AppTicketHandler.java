// Stand-in for the app's ticket-side reference services: nearest prices (MinPricesService.getNearestPrices), mobile-info lists (autofill gates, airlines, partners), the planes service (ru.cyvatix.api.planes.PlanesService), the purchase browser's gate scripts (ru.cyvatix.api.scripts.GateScriptsService) and the URL shortener (com.ixdelia.core.shortener.data.ShortUrlService).
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.*;

/**
 * <ul>
 * <li>B/min-prices/v1/nearest_prices?origin&amp;destination&amp;depart_date[&amp;return_date]&amp;return_range: the cheapest trip
 *     of each date pair within return_range days of the searched dates, as calendar entries ({prices: [...]}).</li>
 * <li>B/mobile-info/autofill_gates: ids of the agencies that take passenger autofill (non-assisted ones);
 *     B/mobile-info/airlines: {iata: {name, ui_color}}; B/mobile-info/partners: {agency id: {name, site}}.</li>
 * <li>B/planes/ (PlanesServiceFactory host): GET aircrafts.json {code: {code, model, manufacturer}} from the flights' equipment;
 *     flight_stats.json and plane_stats.json?flight_number=carrier&amp;flight_code=number; POST flight_info.json {flight}.</li>
 * <li>Gate scripts (NetworkModule's gate-scripts host, swapped by DevSettings.customGateScriptsHost; paths kept): GET /v1/gate_scripts/updated_at
 *     {updated_at} and /v1/gate_scripts {tracking: {agency: [js]}, filling: {agency: [js]}}. Every agency gets a tracking script that marks the
 *     page with the click; the agencies that take autofill get the CyvatixAutoFiller script, which counts and fills the page's passenger
 *     inputs (name="passenger_N_first_name", _last_name, _birthday, _document_number).</li>
 * <li>URL shortener (AppBuildInfo.shortenerServiceUrl = any base): POST .../shorten {url} gives {short_url: B/s/ID}; GET B/s/ID redirects (302)
 *     to the long URL.</li>
 * </ul>
 */
final class AppTicketHandler {

    private static final Map<String, String[]> AIRCRAFTS = Map.of(
            "320", new String[]{"A320", "Airbus", "3-3"},
            "321", new String[]{"A321", "Airbus", "3-3"},
            "319", new String[]{"A319", "Airbus", "3-3"},
            "738", new String[]{"737-800", "Boeing", "3-3"},
            "77W", new String[]{"777-300ER", "Boeing", "3-4-3"},
            "359", new String[]{"A350-900", "Airbus", "3-3-3"},
            "E90", new String[]{"190", "Embraer", "2-2"});

    /** Short links handed out by the shortener, by id; the id is the link's position in this list, in base 36. */
    private static final List<String> SHORT_LINKS = new ArrayList<>();

    static Object handle(Req r) {
        String p = r.path;
        if (p.endsWith("/shorten") && r.method.equals("POST")) return shorten(r);
        if (p.startsWith("/s/")) return unshorten(r);
        switch (p) {
            case "/v1/gate_scripts/updated_at": return Resp.json(o("updated_at", scriptsUpdatedAt()));
            case "/v1/gate_scripts": return gateScripts();
            case "/min-prices/v1/nearest_prices": return nearestPrices(r);
            case "/mobile-info/autofill_gates": {
                List<String> ids = new ArrayList<>();
                for (JsonObject a : arr("agencies")) if (!"true".equals(s(a, "assisted"))) ids.add(s(a, "id"));
                return Resp.json(ids);
            }
            case "/mobile-info/airlines": {
                Map<String, Object> m = new LinkedHashMap<>();
                for (JsonObject a : arr("airlines")) m.put(s(a, "iata"), o("name", s(a, "name"), "ui_color", color(s(a, "iata"))));
                return Resp.json(m);
            }
            case "/mobile-info/partners": {
                Map<String, Object> m = new LinkedHashMap<>();
                for (JsonObject a : arr("agencies")) m.put(s(a, "id"), o("name", s(a, "name"), "site", r.base() + "/booking/" + s(a, "id")));
                return Resp.json(m);
            }
            case "/planes/aircrafts.json": {
                Map<String, Object> m = new LinkedHashMap<>();
                for (com.google.gson.JsonElement f : data().getAsJsonArray("flights")) {
                    String code = f.getAsJsonArray().get(7).getAsString();
                    String[] a = AIRCRAFTS.getOrDefault(code, new String[]{"Aircraft " + code, null, null});
                    m.put(code, o("code", code, "model", a[0], "manufacturer", a[1]));
                }
                return Resp.json(m);
            }
            case "/planes/flight_stats.json": {
                JsonArray f = flight(r.q("flight_number", ""), r.q("flight_code", ""));
                if (f == null) return Resp.json(o("ratings", List.of()));
                // Punctuality follows from the flight number, so it stays the same between calls.
                int n = Math.abs((r.q("flight_number", "") + r.q("flight_code", "")).hashCode());
                double onTime = 70 + n % 25;
                return Resp.json(o("ratings", List.of(o("departure_airport_fs_code", f.get(2).getAsString(), "arrival_airport_fs_code",
                        f.get(3).getAsString(), "on_time_percent", onTime, "delayed_percent", round(100 - onTime - 2), "cancelled_percent", 2.0,
                        "delay_mean", 10 + n % 30, "observations", 100 + n % 400))));
            }
            case "/planes/plane_stats.json": {
                JsonArray f = flight(r.q("flight_number", ""), r.q("flight_code", ""));
                if (f == null) return Resp.json(o("aircrafts_frequencies", o()));
                String code = r.q("equipment_code", f.get(7).getAsString());
                return Resp.json(o("aircrafts_frequencies", o(code, 0.85, "321", 0.15),
                        "aircrafts_age_summaries", o(code, "average age 7 years")));
            }
            case "/planes/flight_info.json": {
                JsonObject fl = obj(r.json(), "flight");
                String code = fl == null ? null : s(fl, "equipment");
                String[] a = code == null ? null : AIRCRAFTS.get(code);
                if (a == null) return Resp.json(o("info", null));
                boolean wide = a[2].split("-").length > 2;
                return Resp.json(o("info", o("amenities", o("layout", o("value", a[2]), "seat_pitch", "Y".equals(r.q("trip_class")) ? "76 cm" : "81 cm",
                        "seat_width", "43 cm", "seat_type", "standard", "wifi", wide, "power", true, "entertainment", wide, "food", wide))));
            }
            default: return null;
        }
    }

    /** The agencies' scripts change only with data.json's agency list, so its hash dates them (seconds, always in the past). */
    static long scriptsUpdatedAt() {
        StringBuilder ids = new StringBuilder();
        for (JsonObject a : arr("agencies")) ids.append(s(a, "id")).append(s(a, "assisted")).append(',');
        return 1_500_000_000L + Math.floorMod(ids.toString().hashCode(), 100_000_000);
    }

    static Object gateScripts() {
        Map<String, Object> tracking = new LinkedHashMap<>(), filling = new LinkedHashMap<>();
        for (JsonObject a : arr("agencies")) {
            String id = s(a, "id");
            tracking.put(id, List.of("document.documentElement.setAttribute('data-click-id', '{click_id}');"
                    + "document.documentElement.setAttribute('data-search-id', '{search_id}');"
                    + "document.documentElement.setAttribute('data-price', '{proposal_price} {proposal_currency}');"));
            if (!"true".equals(s(a, "assisted"))) filling.put(id, List.of(FILLER));
        }
        return Resp.json(o("tracking", tracking, "filling", filling));
    }

    /** Counts the passenger forms on the page and fills each from allUsers (PersonalInfo's exposed fields). */
    static final String FILLER = "var CyvatixAutoFiller = {"
            + " allUsers: [],"
            + " getNumberOfPassengers: function() { return document.querySelectorAll('input[name$=\"_first_name\"]').length; },"
            + " set: function(i, field, value) { var e = document.querySelector('input[name=\"passenger_' + i + '_' + field + '\"]');"
            + "   if (e && value) { e.value = value; e.dispatchEvent(new Event('input', {bubbles: true})); } },"
            + " fill: function() { for (var i = 0; i < this.allUsers.length && i < this.getNumberOfPassengers(); i++) { var u = this.allUsers[i];"
            + "   this.set(i, 'first_name', u.firstName); this.set(i, 'last_name', u.lastName);"
            + "   this.set(i, 'birthday', u.birthday); this.set(i, 'document_number', u.documentNumber); } }"
            + "};";

    static Object shorten(Req r) {
        JsonObject body = r.json();
        String url = body == null ? null : s(body, "url");
        if (url == null || url.isEmpty()) return Resp.error(400, "no url");
        String id;
        synchronized (SHORT_LINKS) {
            int i = SHORT_LINKS.indexOf(url);
            if (i < 0) { SHORT_LINKS.add(url); i = SHORT_LINKS.size() - 1; }
            id = Integer.toString(i, 36);
        }
        return Resp.json(o("short_url", r.base() + "/s/" + id));
    }

    static Object unshorten(Req r) {
        String url;
        try {
            int i = Integer.parseInt(r.path.substring("/s/".length()), 36);
            synchronized (SHORT_LINKS) { url = i >= 0 && i < SHORT_LINKS.size() ? SHORT_LINKS.get(i) : null; }
        } catch (NumberFormatException e) {
            url = null;
        }
        if (url == null) return Resp.error(404, "unknown short link");
        return new Resp(302, "text/plain; charset=utf-8", new byte[0]).header("Location", url);
    }

    /** A data.json flight by carrier and number, or null. */
    static JsonArray flight(String carrier, String number) {
        for (com.google.gson.JsonElement e : data().getAsJsonArray("flights")) {
            JsonArray f = e.getAsJsonArray();
            if (f.get(0).getAsString().equals(carrier) && f.get(1).getAsString().equals(number)) return f;
        }
        return null;
    }

    /** A stable brand colour per airline, #RRGGBB. */
    static String color(String iata) { return String.format("#%06X", Math.abs(iata.hashCode()) % 0xFFFFFF); }

    static Object nearestPrices(Req r) {
        String origin = r.q("origin"), destination = r.q("destination");
        LocalDate depart = AppSearchHandler.day(r.q("depart_date")), ret = AppSearchHandler.day(r.q("return_date"));
        int range = Math.max(0, r.qi("return_range", 1));
        List<Object> prices = new ArrayList<>();
        if (origin == null || destination == null || depart == null) return Resp.json(o("prices", prices));
        String currency = AppSearchHandler.currency(r);
        for (int dd = -range; dd <= range; dd++) {
            LocalDate d = depart.plusDays(dd);
            if (d.isBefore(LocalDate.now())) continue;
            if (ret == null) {
                Map<String, Object> it = AppSearchHandler.item(origin, destination, d, null, false, 0, currency);
                if (it != null) prices.add(it);
            } else for (int rd = -range; rd <= range; rd++) {
                LocalDate back = ret.plusDays(rd);
                if (back.isBefore(d)) continue;
                Map<String, Object> it = AppSearchHandler.item(origin, destination, d, back, false, 0, currency);
                if (it != null) prices.add(it);
            }
        }
        return Resp.json(o("prices", prices));
    }
}
