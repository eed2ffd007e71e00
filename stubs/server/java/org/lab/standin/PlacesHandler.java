// Stand-in for the places (autocomplete, nearest), currencies/countries/GeoIP and price (min prices, calendar GraphQL) servers of the app and the Travel SDK.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.regex.*;

final class PlacesHandler {

    static Object handle(Req r) {
        switch (r.path) {
            case "/places2": case "/places/v2/autocomplete": return Resp.json(autocomplete(r.q("term", ""), r.q("locale", "en"), r.qs("types"), r.qi("max", 10)));
            case "/v2/nearest_places.json": case "/places/v2/nearest": return Resp.json(nearest(r));
            case "/places/v2/by_iata": return Resp.json(byIata(r.qs("iata"), r.q("locale", "en")));
            case "/mobile-info/currency_rates": return Resp.json(FlightsHandler.rates());
            case "/info/currencies": return Resp.json(currencies());
            case "/info/countries": return Resp.json(countries(r.q("locale", "en")));
            case "/info/geoip": return Resp.json(geoip(r));
            case "/whitelabels/app/flights/v1/prices/graphql/query": return Resp.json(graphql(r));
            case "/min-prices/v1/min_prices": return Resp.json(o("prices", calendar(r)));
            case "/min-prices/v1/calendar": return Resp.json(calendar(r));
            case "/min-prices/v1/calendar_min_prices": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> m : calendar(r)) l.add(o("departDate", m.get("depart_date"), "price", m.get("value")));
                return Resp.json(o("minPricesForCalendar", l));
            }
            default: return null;
        }
    }

    /** One place in the SDK's LocationResponseBody shape (also used for the app's places). */
    static Map<String, Object> place(JsonObject p, String type, String locale) {
        boolean isCity = type.equals("city"), isAirport = type.equals("airport");
        JsonObject city = isAirport ? city(s(p, "city")) : isCity ? p : null;
        JsonObject country = country(type.equals("country") ? s(p, "code") : s(city, "country"));
        double lat = d(p, "lat", d(city, "lat", 0)), lon = d(p, "lon", d(city, "lon", 0));
        List<String> index = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(p, "name").entrySet()) index.add(e.getValue().getAsString().toLowerCase(Locale.ROOT));
        String mainAirport = null;
        if (isCity) { Set<String> a = FlightsHandler.airports(s(p, "code")); if (a.size() == 1) mainAirport = name(airport(a.iterator().next()), locale); }
        return o("id", s(p, "code"), "type", type, "code", s(p, "code"), "name", name(p, locale), "country_code", s(country, "code"),
                "country_name", name(country, locale), "city_code", city == null ? null : s(city, "code"), "city_name", city == null ? null : name(city, locale),
                "state_code", null, "coordinates", o("lon", lon, "lat", lat), "index_strings", index,
                "weight", (long) i(city != null ? city : p, "weight", 100) * (isAirport ? 1 : 2), "cases", null, "city_cases", null, "country_cases", null,
                "main_airport_name", mainAirport);
    }

    static List<Map<String, Object>> all(List<String> types, String locale) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<String> t = types.isEmpty() ? List.of("city", "airport", "country") : types;
        if (t.contains("city")) for (JsonObject c : arr("cities")) l.add(place(c, "city", locale));
        if (t.contains("airport")) for (JsonObject a : arr("airports")) l.add(place(a, "airport", locale));
        if (t.contains("country")) for (JsonObject c : arr("countries")) l.add(place(c, "country", locale));
        return l;
    }

    /** Places whose code is the term, or one of whose names (any language) starts with it; exact codes first, then by weight. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> autocomplete(String term, String locale, List<String> types, int max) {
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : all(types, locale)) {
            boolean code = t.equalsIgnoreCase((String) p.get("code"));
            boolean named = ((List<String>) p.get("index_strings")).stream().anyMatch(n -> n.startsWith(t) || Arrays.stream(n.split("[ -]")).anyMatch(w -> w.startsWith(t)));
            if (!t.isEmpty() && (code || named)) { p.put("_rank", (code ? 1_000_000L : 0) + (long) p.get("weight")); hits.add(p); }
        }
        hits.sort((a, b) -> Long.compare((long) b.get("_rank"), (long) a.get("_rank")));
        hits.forEach(p -> p.remove("_rank"));
        return mainAirports(hits.size() > max ? hits.subList(0, max) : hits);
    }

    static List<Map<String, Object>> byIata(List<String> codes, String locale) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String c : codes) {
            if (airport(c) != null) l.add(place(airport(c), "airport", locale));
            if (city(c) != null) l.add(place(city(c), "city", locale));
        }
        return l;
    }

    /** The point to measure from: lat/lon if given, else the capital-most city of the locale's country, else the heaviest city. */
    static double[] origin(Req r, String locale) {
        if (r.q("lat") != null && r.q("lon") != null) return new double[]{r.qd("lat", 0), r.qd("lon", 0)};
        JsonObject best = null;
        String loc = locale.replace('-', '_');
        for (JsonObject c : arr("countries")) for (JsonElement l : ja(c, "locales")) if (loc.equalsIgnoreCase(l.getAsString()) || (best == null && lang(loc).equals(l.getAsString()))) best = c;
        JsonObject city = null;
        for (JsonObject c : arr("cities")) if ((best == null || s(best, "code").equals(s(c, "country"))) && (city == null || i(c, "weight", 0) > i(city, "weight", 0))) city = c;
        return new double[]{d(city, "lat", 0), d(city, "lon", 0)};
    }

    static List<Map<String, Object>> nearest(Req r) {
        String locale = r.q("locale", "en");
        double[] at = origin(r, locale);
        List<Map<String, Object>> l = all(List.of("city", "airport"), locale);
        l.sort(Comparator.comparingDouble(p -> { Map<?, ?> c = (Map<?, ?>) p.get("coordinates"); return km(at[0], at[1], (double) c.get("lat"), (double) c.get("lon")); }));
        return mainAirports(l.size() > 5 ? l.subList(0, 5) : l);
    }

    /** A one-airport city names its airport (main_airport_name) only where the answer does not list that airport itself. */
    static List<Map<String, Object>> mainAirports(List<Map<String, Object>> l) {
        for (Map<String, Object> p : l)
            if (l.stream().anyMatch(a -> "airport".equals(a.get("type")) && p.get("code").equals(a.get("city_code")))) p.put("main_airport_name", null);
        return l;
    }

    static List<Object> currencies() {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(data(), "currencies").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            l.add(o("code", e.getKey(), "name", s(c, "name"), "symbol", s(c, "symbol"), "rate", d(c, "rate", 1)));
        }
        return l;
    }

    static List<Object> countries(String locale) {
        List<Object> l = new ArrayList<>();
        for (JsonObject c : arr("countries")) l.add(o("code", s(c, "code"), "name", name(c, locale), "currency", s(c, "currency"),
                "name_translations", FlightsHandler.plainNames(c), "cases", null));
        return l;
    }

    /** No address data: the nearest city to lat/lon or the locale's country (see origin). */
    static Object geoip(Req r) {
        double[] at = origin(r, r.q("locale", "en"));
        JsonObject best = null;
        for (JsonObject c : arr("cities")) if (best == null || km(at[0], at[1], d(c, "lat", 0), d(c, "lon", 0)) < km(at[0], at[1], d(best, "lat", 0), d(best, "lon", 0))) best = c;
        return o("iata", s(best, "code"), "city_name", name(best, r.q("locale", "en")), "country_iata", s(best, "country"),
                "coordinates", s(best, "lat") + ":" + s(best, "lon"), "ip", r.q("ip", "127.0.0.1"));
    }

    /** Min prices per day (app): origin, destination, depart_date_min/max or depart_date or depart_months[] (yyyy-MM), one_way, return_date, direct, currency. */
    static List<Map<String, Object>> calendar(Req r) {
        String from = r.q("origin", r.q("origin_iata", "")), to = r.q("destination", r.q("destination_iata", ""));
        boolean direct = r.qb("direct") || r.qb("only_direct"), oneWay = !"false".equalsIgnoreCase(r.q("one_way", "true"));
        String cur = cur(r.q("currency", "usd"));
        List<LocalDate> days = new ArrayList<>();
        if (r.q("depart_date_min") != null) for (LocalDate d = LocalDate.parse(r.q("depart_date_min")); !d.isAfter(LocalDate.parse(r.q("depart_date_max", r.q("depart_date_min")))); d = d.plusDays(1)) days.add(d);
        for (String m : r.qs("depart_months").isEmpty() ? r.qs("depart_month") : r.qs("depart_months")) {
            YearMonth ym = YearMonth.parse(m.substring(0, 7));
            for (int k = 1; k <= ym.lengthOfMonth(); k++) days.add(ym.atDay(k));
        }
        if (days.isEmpty() && r.q("depart_date") != null) days.add(LocalDate.parse(r.q("depart_date").substring(0, 10)));
        LocalDate ret = r.q("return_date") == null ? null : LocalDate.parse(r.q("return_date").substring(0, 10));
        int stay = r.qi("trip_duration", 7);
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d : days) {
            if (d.isBefore(LocalDate.now())) continue;
            Double there = FlightsHandler.cheapest(from, to, d, direct);
            if (there == null) continue;
            LocalDate back = oneWay ? null : ret != null ? ret : d.plusDays(stay);
            Double home = back == null ? Double.valueOf(0) : FlightsHandler.cheapest(to, from, back, direct);
            if (home == null) continue;
            int changes = FlightsHandler.itineraries(from, to, d).get(0).legs().size() - 1;
            out.add(o("actual", true, "depart_date", d.toString(), "destination", to, "distance", distance(from, to), "duration", 0,
                    "origin", from, "return_date", back == null ? null : back.toString(), "show_to_affiliates", true, "trip_class", 0,
                    "value", convert(there + home, cur), "number_of_changes", changes, "found_at", Instant.now().toString()));
        }
        return out;
    }

    static int distance(String a, String b) {
        JsonObject x = city(a) != null ? city(a) : airport(a), y = city(b) != null ? city(b) : airport(b);
        return x == null || y == null ? 0 : (int) km(d(x, "lat", 0), d(x, "lon", 0), d(y, "lat", 0), d(y, "lon", 0));
    }

    private static final Pattern ALIAS = Pattern.compile("(query\\d+)\\s*:\\s*(prices_one_way|prices_round_trip)\\s*\\(");
    private static final Pattern PARAM = Pattern.compile("(\\w+):\\s*(\"([^\"]*)\"|\\[([^\\]]*)\\]|true|false|\\d+)");

    /** The SDK's prices GraphQL (flight.query.FlightQueries): each alias answered from the timetable. */
    static Object graphql(Req r) {
        String q = r.body.trim().startsWith("\"") ? JsonParser.parseString(r.body).getAsString() : r.body.trim().startsWith("{") && r.json().has("query") ? s(r.json(), "query") : r.body;
        Matcher m = ALIAS.matcher(q);
        List<int[]> at = new ArrayList<>(); List<String[]> names = new ArrayList<>();
        while (m.find()) { at.add(new int[]{m.start(), m.end()}); names.add(new String[]{m.group(1), m.group(2)}); }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int k = 0; k < at.size(); k++) {
            String part = q.substring(at.get(k)[1], k + 1 < at.size() ? at.get(k + 1)[0] : q.length());
            Map<String, String> p = new HashMap<>();
            Matcher pm = PARAM.matcher(part);
            while (pm.find()) p.putIfAbsent(pm.group(1), pm.group(3) != null ? pm.group(3) : pm.group(4) != null ? pm.group(4).replace("\"", "").trim() : pm.group(2));
            data.put(names.get(k)[0], prices(p, names.get(k)[1].endsWith("round_trip"), part.contains("flight_legs")));
        }
        return o("data", data);
    }

    static List<LocalDate> range(Map<String, String> p, String prefix) {
        List<LocalDate> l = new ArrayList<>();
        if (p.get(prefix + "_dates") != null) for (String d : p.get(prefix + "_dates").split(",")) if (!d.isBlank()) l.add(LocalDate.parse(d.trim()));
        if (p.get(prefix + "_date_min") != null)
            for (LocalDate d = LocalDate.parse(p.get(prefix + "_date_min")); !d.isAfter(LocalDate.parse(p.getOrDefault(prefix + "_date_max", p.get(prefix + "_date_min")))); d = d.plusDays(1)) l.add(d);
        return l;
    }

    static List<Object> prices(Map<String, String> p, boolean roundTrip, boolean withLegs) {
        String from = p.get("origin"), to = p.get("destination"), cur = cur(p.get("currency"));
        boolean direct = "true".equals(p.get("direct"));
        Map<LocalDate, Optional<FlightsHandler.Itin>> out = new HashMap<>(), back = new HashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate d : range(p, "depart")) {
            if (d.isBefore(LocalDate.now())) continue;
            FlightsHandler.Itin there = out.computeIfAbsent(d, x -> Optional.ofNullable(FlightsHandler.best(from, to, x, direct))).orElse(null);
            if (there == null) continue;
            String dep = there.legs().get(0).dep().toOffsetDateTime().toString();
            if (!roundTrip) { rows.add(o("departure_at", dep, "value", convert(FlightsHandler.lowestOffer(List.of(there)), cur), "currency", cur)); continue; }
            for (LocalDate rd : range(p, "return")) {
                if (!rd.isAfter(d)) continue;
                FlightsHandler.Itin home = back.computeIfAbsent(rd, x -> Optional.ofNullable(FlightsHandler.best(to, from, x, direct))).orElse(null);
                if (home == null) continue;
                String ret = home.legs().get(0).dep().toOffsetDateTime().toString();
                List<Object> segs = List.of(withLegs ? o("departure_at", dep, "flight_legs", List.of(o("origin", there.legs().get(0).from()))) : o("departure_at", dep),
                        withLegs ? o("departure_at", ret, "flight_legs", List.of(o("origin", home.legs().get(0).from()))) : o("departure_at", ret));
                rows.add(o("departure_at", dep, "value", convert(FlightsHandler.lowestOffer(List.of(there, home)), cur), "currency", cur, "segments", segs));
            }
        }
        rows.sort(Comparator.comparingDouble(x -> (double) x.get("value")));
        int off = Integer.parseInt(p.getOrDefault("offset", "0")), lim = Integer.parseInt(p.getOrDefault("limit", "365"));
        return new ArrayList<>(rows.subList(Math.min(off, rows.size()), Math.min(rows.size(), off + lim)));
    }
}
