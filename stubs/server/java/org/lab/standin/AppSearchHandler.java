// Stand-in for the app's own flight search paths: the legacy engine (ru.cyvatix.core.search.SearchService) and min prices (ru.cyvatix.api.minprices.MinPricesService).
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonObject;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * <ul>
 * <li>Legacy engine (B/flights-engine/): POST v1/flight_search (body: SearchParams) gives the SearchIdData;
 *     GET v1/flight_search_results?uuid= gives the list of SearchData chunks, the last one without a chunk id.
 *     Both use FlightsHandler's engine over data.json.</li>
 * <li>Travel restrictions (B/mobile-intelligence/): GET v1/travel_restrictions?origin_city&amp;origin_country&amp;destination_city&amp;destination_country.</li>
 * <li>Places database (B/places/): GET v2/places?locale= lists every place for the app's local places database.</li>
 * <li>Min prices (B/min-prices/v1/): min_prices, calendar_prices, min_prices_for_calendar, country_prices, in the
 *     MinPricesService's query names and response shapes; prices are whole units of the "currency" query (dollars by default).</li>
 * </ul>
 */
final class AppSearchHandler {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    static Object handle(Req r) {
        String p = r.path;
        if (p.equals("/flights-engine/v1/flight_search") && r.method.equals("POST")) return FlightsHandler.legacy(r, "/v1/search");
        if (p.equals("/flights-engine/v1/flight_search_results")) {
            r.query.put("search_id", List.of(r.q("uuid", "")));
            return FlightsHandler.legacy(r, "/v1/results");
        }
        switch (p) {
            // The app's places database: every city, airport and country, as PlacesHandler names them.
            case "/places/v2/places": return Resp.json(PlacesHandler.all(List.of("city", "airport", "country"), r.q("locale", "en")));
            // PlacesHandler answers the SDK's form of this path (depart_date_min/max); the app sends month bounds.
            case "/min-prices/v1/min_prices": return r.q("actual_month_begin") != null || r.q("declared_begin") != null ? minPrices(r) : null;
            // Travel restrictions of a route: data.json records none, so every route answers an empty list.
            case "/mobile-intelligence/v1/travel_restrictions": return Resp.json(o("messages", restrictions(r)));
            case "/min-prices/v1/calendar_prices": return Resp.json(calendarPrices(r));
            case "/min-prices/v1/min_prices_for_calendar": return minPricesForCalendar(r);
            case "/min-prices/v1/country_prices": return countryPrices(r);
            default: return null;
        }
    }

    /** The restrictions data.json lists for the route's destination country ("restrictions": {country: [{title, text}]}); none when absent. */
    static List<Object> restrictions(Req r) {
        JsonObject all = obj(data(), "restrictions");
        List<Object> l = new ArrayList<>();
        if (all == null) return l;
        for (com.google.gson.JsonElement e : ja(all, r.q("destination_country", ""))) {
            JsonObject m = e.getAsJsonObject();
            l.add(o("title", s(m, "title"), "text", s(m, "text")));
        }
        return l;
    }

    // ---- helpers ----

    static LocalDate day(String s) { return s == null || s.isEmpty() ? null : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); }

    /** Every day from the first day of [from]'s month to the last day of [to]'s month, not before today. */
    static List<LocalDate> days(LocalDate from, LocalDate to) {
        List<LocalDate> l = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (LocalDate d = from.withDayOfMonth(1); !d.isAfter(to.withDayOfMonth(to.lengthOfMonth())); d = d.plusDays(1)) if (!d.isBefore(today)) l.add(d);
        return l;
    }

    static String currency(Req r) { return cur(r.q("currency", "usd")); }

    /** Price of a round trip or a one-way, per adult in the currency; null when a way is missing. */
    static Double trip(String origin, String destination, LocalDate depart, LocalDate ret, boolean direct) {
        Double there = FlightsHandler.cheapest(origin, destination, depart, direct);
        if (there == null || ret == null) return there;
        Double back = FlightsHandler.cheapest(destination, origin, ret, direct);
        return back == null ? null : there + back;
    }

    static int distance(String origin, String destination) {
        JsonObject a = place(origin), b = place(destination);
        return a == null || b == null ? 0 : (int) Math.round(km(d(a, "lat", 0), d(a, "lon", 0), d(b, "lat", 0), d(b, "lon", 0)));
    }
    static JsonObject place(String code) { JsonObject c = city(code); return c != null ? c : airport(code); }

    /** One PriceCalendarItem (also the country prices' entries). */
    static Map<String, Object> item(String origin, String destination, LocalDate depart, LocalDate ret, boolean direct, int tripClass, String currency) {
        FlightsHandler.Itin i = FlightsHandler.best(origin, destination, depart, direct);
        if (i == null) return null;
        Double total = trip(origin, destination, depart, ret, direct);
        if (total == null) return null;
        int changes = i.legs().size() - 1;
        if (ret != null) {
            FlightsHandler.Itin b = FlightsHandler.best(destination, origin, ret, direct);
            changes = Math.max(changes, b.legs().size() - 1);
        }
        long minutes = Duration.between(i.legs().get(0).dep(), i.legs().get(i.legs().size() - 1).arr()).toMinutes();
        return o("actual", true, "depart_date", depart.toString(), "destination", destination, "distance", distance(origin, destination),
                "duration", minutes, "origin", origin, "return_date", ret == null ? null : ret.toString(), "show_to_affiliates", true,
                "trip_class", tripClass, "value", convert(total, currency), "number_of_changes", changes,
                "found_at", ZonedDateTime.now(ZoneOffset.UTC).withNano(0).format(STAMP));
    }

    // ---- GET min_prices: the lowest price per day of the departure months (one way), or per return day after the declared departure ----

    static Object minPrices(Req r) {
        String origin = r.q("origin"), destination = r.q("destination"), currency = currency(r);
        boolean oneWay = r.qb("one_way");
        LocalDate declaredBegin = day(r.q("declared_begin")), declaredEnd = day(r.q("declared_end"));
        LocalDate begin = day(r.q("actual_month_begin")), end = day(r.q("actual_month_end"));
        if (begin == null) begin = declaredBegin;
        if (end == null) end = declaredEnd != null ? declaredEnd : begin;
        List<Object> prices = new ArrayList<>();
        if (origin != null && destination != null && begin != null) {
            // A round trip with a declared departure prices the return days; otherwise the departure days.
            LocalDate depart = !oneWay ? declaredBegin : null;
            for (LocalDate d : days(begin, end)) {
                if (depart != null && d.isBefore(depart)) continue;
                Double usd = depart != null ? trip(origin, destination, depart, d, false) : FlightsHandler.cheapest(origin, destination, d, false);
                if (usd == null) continue;
                prices.add(o("depart_date", (depart != null ? depart : d).toString(), "return_date", depart != null ? d.toString() : null,
                        "value", (int) Math.round(convert(usd, currency))));
            }
        }
        return Resp.json(o("prices", prices));
    }

    // ---- GET calendar_prices: the best offer per departure day of the next 60 days (or of the given months) ----

    static List<Object> calendarPrices(Req r) {
        String origin = r.q("origin"), destination = r.q("destination"), currency = currency(r);
        boolean oneWay = r.qb("one_way"), direct = r.qb("only_direct");
        int tripClass = r.qi("trip_class", 0);
        int min = r.qi("min_trip_duration", 7), max = Math.max(min, r.qi("max_trip_duration", min));
        List<LocalDate> departs = new ArrayList<>();
        List<String> months = r.qs("depart_months");
        if (!months.isEmpty()) for (String m : months) departs.addAll(days(day(m), day(m)));
        else for (int k = 0; k < 60; k++) departs.add(LocalDate.now().plusDays(k));
        List<Object> out = new ArrayList<>();
        if (origin == null || destination == null) return out;
        for (LocalDate d : departs) {
            Map<String, Object> best = null;
            if (oneWay) best = item(origin, destination, d, null, direct, tripClass, currency);
            else for (int len = min; len <= max; len++) {
                Map<String, Object> it = item(origin, destination, d, d.plusDays(len), direct, tripClass, currency);
                if (it != null && (best == null || (double) it.get("value") < (double) best.get("value"))) best = it;
            }
            if (best != null) out.add(best);
        }
        return out;
    }

    // ---- GET min_prices_for_calendar: departure days of depart_month, or return days of return_month after depart_date ----

    static Object minPricesForCalendar(Req r) {
        String origin = r.q("origin"), destination = r.q("destination"), currency = currency(r);
        LocalDate departDate = day(r.q("depart_date")), departMonth = day(r.q("depart_month")), returnMonth = day(r.q("return_month"));
        List<Object> l = new ArrayList<>();
        if (departMonth != null) for (LocalDate d : days(departMonth, departMonth)) {
            Double usd = FlightsHandler.cheapest(origin, destination, d, false);
            if (usd != null) l.add(o("depart_date", d.toString(), "return_date", "", "price", (int) Math.round(convert(usd, currency)),
                    "return1_to_origin", 0, "return2_to_origin", 0));
        }
        else if (departDate != null && returnMonth != null) for (LocalDate d : days(returnMonth, returnMonth)) {
            if (d.isBefore(departDate)) continue;
            Double usd = trip(origin, destination, departDate, d, false);
            if (usd == null) continue;
            // How many ways back the day has: direct flights, then connections.
            List<FlightsHandler.Itin> back = FlightsHandler.itineraries(destination, origin, d);
            int direct = (int) back.stream().filter(i -> i.legs().size() == 1).count();
            l.add(o("depart_date", departDate.toString(), "return_date", d.toString(), "price", (int) Math.round(convert(usd, currency)),
                    "return1_to_origin", direct, "return2_to_origin", back.size() - direct));
        }
        return Resp.json(o("min_prices_for_calendar", l));
    }

    // ---- GET country_prices: the cheapest price from the origin to each city of the country on the day or in the month ----

    static Object countryPrices(Req r) {
        String origin = r.q("origin"), country = r.q("country"), currency = currency(r);
        LocalDate date = day(r.q("date"));
        if (date == null) date = LocalDate.now();
        boolean month = "month".equalsIgnoreCase(r.q("period_type")), oneWay = r.qb("one_way"), direct = r.qb("only_direct");
        int duration = r.qi("trip_duration", 7);
        List<LocalDate> departs = month ? days(date, date) : List.of(date);
        List<Object> prices = new ArrayList<>();
        for (JsonObject c : arr("cities")) {
            if (!s(c, "country").equalsIgnoreCase(country) || s(c, "code").equalsIgnoreCase(origin)) continue;
            Map<String, Object> best = null;
            for (LocalDate d : departs) {
                Map<String, Object> it = item(origin, s(c, "code"), d, oneWay ? null : d.plusDays(duration), direct, 0, currency);
                if (it != null && (best == null || (double) it.get("value") < (double) best.get("value"))) best = it;
            }
            if (best != null) prices.add(best);
        }
        return Resp.json(o("prices", prices));
    }
}
