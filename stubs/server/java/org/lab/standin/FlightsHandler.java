// Stand-in for the flight search servers: the app's legacy engine (v1), search engine v2, and the Travel SDK's white-label search, clicks and schedule.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class FlightsHandler {
    /** One flight of the timetable on one day. */
    record Leg(String airline, String number, String from, String to, ZonedDateTime dep, ZonedDateTime arr, double usd, String equipment) {
        long minutes() { return Duration.between(dep, arr).toMinutes(); }
    }
    /** A way from origin to destination on a date: one flight or two with a connection. */
    record Itin(List<Leg> legs, double usd) {}
    /** A ticket: one itinerary per searched segment, with a sign and a price per adult in dollars. */
    record Ticket(String sign, List<Itin> segs, double usd) {
        List<Leg> legs() { return segs.stream().flatMap(s -> s.legs().stream()).collect(Collectors.toList()); }
        int stops() { return segs.stream().mapToInt(s -> s.legs().size() - 1).max().orElse(0); }
    }
    /** A started search, kept for the polls and clicks. */
    record Search(String id, String session, List<String[]> segments, int adults, int children, int infants,
                  String currency, String tripClass, String locale, List<Ticket> tickets) {
        double passengers() { return adults + 0.75 * children + 0.1 * infants; }
    }

    static final Map<String, Search> SEARCHES = new ConcurrentHashMap<>();
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    // ---- the engine: timetable -> itineraries -> tickets, all from data.json ----

    static Set<String> airports(String code) {
        Set<String> s = new LinkedHashSet<>();
        for (JsonObject a : arr("airports")) if (code.equalsIgnoreCase(s(a, "code")) || code.equalsIgnoreCase(s(a, "city"))) s.add(s(a, "code"));
        return s;
    }

    /** Both directions of every timetable row; the way back is number+1, five hours later. */
    static List<Object[]> timetable() {
        List<Object[]> t = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("flights")) {
            JsonArray f = e.getAsJsonArray();
            String al = f.get(0).getAsString(), no = f.get(1).getAsString(), a = f.get(2).getAsString(), b = f.get(3).getAsString(), eq = f.get(7).getAsString();
            LocalTime dep = LocalTime.parse(f.get(4).getAsString());
            int dur = f.get(5).getAsInt(); double usd = f.get(6).getAsDouble();
            t.add(new Object[]{al, no, a, b, dep, dur, usd, eq});
            t.add(new Object[]{al, String.valueOf(Integer.parseInt(no) + 1), b, a, dep.plusHours(5), dur, usd, eq});
        }
        return t;
    }

    /** Weekend days and the last fortnight cost more. */
    static double dayFactor(LocalDate d) {
        double f = d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY ? 1.12 : 1.0;
        long ahead = ChronoUnit.DAYS.between(LocalDate.now(), d);
        return f * (ahead < 14 ? 1.2 : 1.0);
    }

    static List<Leg> legsFrom(String airport, LocalDate day) {
        List<Leg> l = new ArrayList<>();
        for (Object[] f : timetable()) if (f[2].equals(airport)) {
            ZonedDateTime dep = ZonedDateTime.of(day, (LocalTime) f[4], zone(airport));
            ZonedDateTime arr = dep.plusMinutes((int) f[5]).withZoneSameInstant(zone((String) f[3]));
            l.add(new Leg((String) f[0], (String) f[1], airport, (String) f[3], dep, arr, round((double) f[6] * dayFactor(day)), (String) f[7]));
        }
        return l;
    }

    /** Direct flights and one-stop connections (45 min to 12 h) from origin to destination leaving on the date. */
    static List<Itin> itineraries(String origin, String destination, LocalDate date) {
        Set<String> from = airports(origin), to = airports(destination);
        List<Itin> out = new ArrayList<>();
        for (String a : from) for (Leg l1 : legsFrom(a, date)) {
            if (to.contains(l1.to())) { out.add(new Itin(List.of(l1), l1.usd())); continue; }
            if (from.contains(l1.to())) continue;
            for (int day = 0; day < 2; day++) for (Leg l2 : legsFrom(l1.to(), l1.arr().toLocalDate().plusDays(day))) {
                long wait = Duration.between(l1.arr(), l2.dep()).toMinutes();
                if (to.contains(l2.to()) && wait >= 45 && wait <= 720) out.add(new Itin(List.of(l1, l2), round((l1.usd() + l2.usd()) * 0.9)));
            }
        }
        out.sort(Comparator.comparingDouble(Itin::usd));
        return out;
    }

    static Itin best(String origin, String destination, LocalDate date, boolean direct) {
        return itineraries(origin, destination, date).stream().filter(i -> !direct || i.legs().size() == 1).findFirst().orElse(null);
    }
    static Double cheapest(String origin, String destination, LocalDate date, boolean direct) {
        Itin i = best(origin, destination, date, direct);
        return i == null ? null : i.usd();
    }

    /** Tickets for all segments: the cheapest few itineraries per segment, combined. */
    static List<Ticket> tickets(List<String[]> segments) {
        List<List<Itin>> per = new ArrayList<>();
        for (String[] s : segments) per.add(itineraries(s[0], s[1], LocalDate.parse(s[2])).stream().limit(6).collect(Collectors.toList()));
        List<List<Itin>> combos = new ArrayList<>(List.of(List.of()));
        for (List<Itin> options : per) {
            List<List<Itin>> next = new ArrayList<>();
            for (List<Itin> c : combos) for (Itin i : options) {
                if (!c.isEmpty() && !i.legs().get(0).dep().isAfter(c.get(c.size() - 1).legs().get(c.get(c.size() - 1).legs().size() - 1).arr())) continue;
                List<Itin> n = new ArrayList<>(c); n.add(i); next.add(n);
            }
            combos = next;
        }
        List<Ticket> out = new ArrayList<>();
        for (List<Itin> c : combos) {
            if (!c.isEmpty()) out.add(ticket(c));
        }
        out.sort(Comparator.comparingDouble(Ticket::usd));
        return out.size() > 40 ? out.subList(0, 40) : out;
    }

    static Ticket ticket(List<Itin> c) {
        String key = c.stream().flatMap(i -> i.legs().stream()).map(l -> l.airline() + l.number() + l.dep().toLocalDate()).collect(Collectors.joining("|"));
        return new Ticket(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""), c,
                round(c.stream().mapToDouble(Itin::usd).sum()));
    }

    /** An agency's total for all passengers in dollars: its markup and a small per-ticket spread. */
    static double agencyUsd(Search s, Ticket t, JsonObject agency) { return agencyUsd(s.passengers(), t, agency); }
    static double agencyUsd(double passengers, Ticket t, JsonObject agency) {
        int spread = Math.floorMod((t.sign() + s(agency, "id")).hashCode(), 5);
        return round(t.usd() * passengers * d(agency, "markup", 1.0) * (1 + spread / 100.0));
    }

    /** The lowest agency price of the ticket of these itineraries for one adult, as its search offers it. */
    static double lowestOffer(List<Itin> c) {
        Ticket t = ticket(c);
        return arr("agencies").stream().filter(a -> sells(a, t)).mapToDouble(a -> agencyUsd(1, t, a)).min().orElse(t.usd());
    }

    static Search start(List<String[]> segs, JsonObject pax, String currency, String tripClass, String locale) {
        String id = UUID.randomUUID().toString();
        Search s = new Search(id, UUID.randomUUID().toString().replace("-", ""), segs, Math.max(1, i(pax, "adults", 1)),
                i(pax, "children", 0), i(pax, "infants", 0), cur(currency), tripClass == null ? "Y" : tripClass, locale, tickets(segs));
        SEARCHES.put(id, s);
        return s;
    }

    /** Segments from [{origin, destination, date}] (the SDK's directions, the legacy segments, v2's search params). */
    static List<String[]> segments(JsonArray a) {
        List<String[]> l = new ArrayList<>();
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            String date = s(o, "date") != null ? s(o, "date") : s(o, "departure_date");
            l.add(new String[]{s(o, "origin"), s(o, "destination"), date.substring(0, 10)});
        }
        return l;
    }

    static Object handle(Req r) {
        String p = r.path;
        if (p.startsWith("/flights-engine/")) return legacy(r, p.substring("/flights-engine".length()));
        // BuyApi under DevSettings.customSearchHost: its SearchHostInterceptor swaps scheme, host and port and keeps the path
        if (p.equals("/v1/buy")) return legacy(r, p);
        if (p.equals("/search/v2/start")) return v2Start(r);
        if (p.equals("/search/v2/results")) return v2Results(r);
        if (p.equals("/whitelabels/app/flights/v1/search/create")) return sdkCreate(r);
        if (p.endsWith("/search/wl/results")) return sdkResults(r);
        if (p.startsWith("/searches/") && p.contains("/clicks/")) return sdkClick(r);
        if (p.endsWith("/blet/wl/query")) return schedule(r);
        if (p.startsWith("/booking/")) return bookingPage(r);
        return null;
    }

    // ---- legacy engine (ru.cyvatix.core.search.SearchService, BuyApi): paths chosen here ----

    static Object legacy(Req r, String p) {
        if (p.equals("/v1/search") && r.method.equals("POST")) {
            JsonObject b = r.json();
            Search s = start(segments(ja(b, "segments")), obj(b, "passengers"), s(b, "currency"), s(b, "trip_class"), s(b, "locale"));
            return Resp.json(o("search_id", s.id(), "user_ip", "127.0.0.1", "segments", segList(s), "currency_rates", rates(),
                    "airline_rules", o(), "open_jaw", false, "tags", List.of()));
        }
        if (p.equals("/v1/results")) {
            Search s = SEARCHES.get(r.q("search_id", ""));
            if (s == null) return Resp.error(404, "unknown search_id");
            Map<String, Object> chunk = legacyChunk(s);
            chunk.put("chunk_id", "1");
            Map<String, Object> last = o("search_id", s.id(), "status", "ready_to_display", "proposals", List.of(), "open_jaw", false, "tags", List.of());
            return Resp.json(List.of(chunk, last));
        }
        if (p.equals("/v1/buy")) {
            Search s = SEARCHES.get(r.q("search_id", ""));
            String gate = r.q("gate", r.q("url", "0"));
            String url = r.base() + "/booking/" + gate + "?search_id=" + (s == null ? "" : s.id()) + "&offer=" + gate;
            return Resp.json(o("url", url, "clickId", Math.abs((long) (gate + r.q("search_id")).hashCode()), "params", o(), "method", "GET"));
        }
        if (p.equals("/v1/badges")) return Resp.json(o("badges", List.of()));
        return null;
    }

    static List<Object> segList(Search s) {
        return s.segments().stream().map(g -> (Object) o("origin", g[0], "destination", g[1], "date", g[2])).collect(Collectors.toList());
    }

    static Map<String, Object> rates() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj(data(), "currencies").entrySet()) m.put(e.getKey(), d(e.getValue().getAsJsonObject(), "rate", 1));
        return m;
    }

    static Map<String, Object> legacyChunk(Search s) {
        List<Object> proposals = new ArrayList<>();
        Map<String, Object> airlines = new LinkedHashMap<>(), airports = new LinkedHashMap<>(), gates = new LinkedHashMap<>();
        for (JsonObject a : arr("agencies")) gates.put(s(a, "id"), o("id", s(a, "id"), "label", s(a, "name"), "mobile_version", true, "is_trusted", true,
                "is_airline", false, "payment_methods", a.get("payment"), "assisted", a.get("assisted").getAsBoolean() ? "true" : null,
                "productivity", 1.0, "airline_iatas", null, "top_placement_type", null));
        for (Ticket t : s.tickets()) {
            Map<String, Object> xterms = new LinkedHashMap<>();
            for (JsonObject a : arr("agencies")) {
                if (!sells(a, t)) continue;
                double usd = agencyUsd(s, t, a);
                xterms.put(s(a, "id"), o("0", o("price", convert(usd, s.currency()), "unified_price", Math.round(usd), "currency", s.currency(),
                        "url", (long) i(a, "id", 0) * 1000 + s.tickets().indexOf(t), "flights_baggage", baggage(t, bagsIncluded(a) ? "1PC" : "false"), "flights_handbags", baggage(t, "1PC"), "multiplier", 1.0)));
            }
            List<Object> segs = new ArrayList<>();
            List<Integer> durs = new ArrayList<>();
            List<Object> segAirports = new ArrayList<>(), segTimes = new ArrayList<>();
            int minStop = Integer.MAX_VALUE, maxStop = 0;
            for (Itin it : t.segs()) {
                List<Object> fl = new ArrayList<>(), tr = new ArrayList<>();
                for (int k = 0; k < it.legs().size(); k++) {
                    Leg l = it.legs().get(k);
                    fl.add(o("departure", l.from(), "arrival", l.to(), "departure_date", l.dep().toLocalDate().toString(), "departure_time", l.dep().toLocalTime().toString(),
                            "arrival_date", l.arr().toLocalDate().toString(), "arrival_time", l.arr().toLocalTime().toString(),
                            "local_departure_timestamp", l.dep().toLocalDateTime().toEpochSecond(ZoneOffset.UTC), "local_arrival_timestamp", l.arr().toLocalDateTime().toEpochSecond(ZoneOffset.UTC),
                            "duration", l.minutes(), "delay", k == 0 ? 0 : Duration.between(it.legs().get(k - 1).arr(), l.dep()).toMinutes(),
                            "aircraft", l.equipment(), "equipment", l.equipment(), "number", l.number(), "operating_carrier", l.airline(),
                            "marketing_carrier", l.airline(), "technical_stops", List.of()));
                    if (k > 0) {
                        int w = (int) Duration.between(it.legs().get(k - 1).arr(), l.dep()).toMinutes();
                        minStop = Math.min(minStop, w); maxStop = Math.max(maxStop, w);
                        tr.add(o("airport", l.from(), "duration", w, "night_transfer", l.dep().getHour() < 6, "recheck_baggage", false, "visa_rules", o("required", false), "tags", List.of()));
                    }
                    airlines.put(l.airline(), airlineLegacy(l.airline()));
                    airports.put(l.from(), airportLegacy(l.from(), s.locale())); airports.put(l.to(), airportLegacy(l.to(), s.locale()));
                }
                Leg first = it.legs().get(0), last = it.legs().get(it.legs().size() - 1);
                durs.add((int) Duration.between(first.dep(), last.arr()).toMinutes());
                segAirports.add(List.of(first.from(), last.to()));
                segTimes.add(List.of(first.dep().toEpochSecond(), last.arr().toEpochSecond()));
                segs.add(o("flight", fl, "transfers", tr));
            }
            proposals.add(o("sign", t.sign(), "segment", segs, "xterms", xterms, "is_direct", t.stops() == 0,
                    "total_duration", durs.stream().mapToInt(Integer::intValue).sum(), "validating_carrier", t.legs().get(0).airline(),
                    "max_stops", t.stops(), "min_stop_duration", minStop == Integer.MAX_VALUE ? 0 : minStop, "max_stop_duration", maxStop,
                    "popularity", 1.0 / (1 + s.tickets().indexOf(t)), "segment_durations", durs, "segments_airports", segAirports, "segments_time", segTimes,
                    "flight_weight", 1.0 / (1 + s.tickets().indexOf(t)), "segments_rating", 8.0, "is_charter", false, "tags", List.of()));
        }
        return o("search_id", s.id(), "proposals", proposals, "airlines", airlines, "airports", airports, "gates_info", gates,
                "flight_info", o(), "status", "ready_to_display", "meta", o(), "open_jaw", false, "tags", List.of(), "segments", segList(s));
    }

    /** Per leg: one piece, or [lowcost] on low-cost carriers' legs, which include no checked bag. */
    static List<List<String>> baggage(Ticket t, String lowcost) {
        return t.segs().stream().map(i -> i.legs().stream().map(l -> airline(l.airline()).get("lowcost").getAsBoolean() ? lowcost : "1PC").collect(Collectors.toList())).collect(Collectors.toList());
    }
    /** An agency with "bags_included" sells every leg with a checked bag, low-cost ones too, on the app's legacy engine (the SDK's engine has no such fares). */
    static boolean bagsIncluded(JsonObject agency) {
        return agency.has("bags_included") && agency.get("bags_included").getAsBoolean();
    }
    /** An agency with "airports" sells only the tickets with a leg from or to one of them. */
    static boolean sells(JsonObject agency, Ticket t) {
        JsonArray airports = ja(agency, "airports");
        return airports.isEmpty() || t.legs().stream().anyMatch(l -> airports.contains(new JsonPrimitive(l.from())) || airports.contains(new JsonPrimitive(l.to())));
    }
    static Map<String, Object> airlineLegacy(String iata) {
        JsonObject a = airline(iata);
        return o("name", s(a, "name"), "alliance_name", s(a, "alliance"), "average_rate", 8.0, "lowcost", a.get("lowcost").getAsBoolean());
    }
    /** Its "cases" give the city's name in the prepositional case ("pr", read by assisted booking): in English, the name itself. */
    static Map<String, Object> airportLegacy(String code, String locale) {
        JsonObject a = airport(code), c = city(s(a, "city")), n = country(s(c, "country"));
        return o("name", name(a, locale), "city", name(c, locale), "country", name(n, locale), "country_code", s(n, "code"),
                "average_rate", "8.0", "railway_station", false, "bus_station", false, "cases", o("pr", name(c, locale)));
    }

    // ---- search engine v2 (cyvatix.flights.search.engine.service.api.SearchApi); chunks use the SDK's chunk shape ----

    static Object v2Start(Req r) {
        JsonObject b = r.json(), sp = obj(b, "search_params");
        JsonArray segs = sp != null && sp.has("directions") ? ja(sp, "directions") : ja(sp, "segments");
        JsonObject langs = obj(b, "accept_languages");
        String locale = langs != null && !langs.keySet().isEmpty() ? langs.keySet().iterator().next() : "en";
        Search s = start(segments(segs), obj(sp, "passengers"), s(b, "currency_code"), s(sp, "trip_class"), locale);
        return Resp.json(o("search_id", s.id(), "session_key", s.session(), "results_url", r.base()));
    }

    static Object v2Results(Req r) {
        Search s = SEARCHES.get(r.q("search_id", ""));
        if (s == null) return Resp.error(404, "unknown search_id");
        if (!s.session().equals(r.header("X-Session-Key"))) return Resp.error(403, "bad X-Session-Key");
        Map<String, Object> chunk = sdkChunk(s, s.tickets(), r.qi("limit", 1000));
        chunk.put("is_last", true);
        return Resp.json(List.of(chunk)).header("x-stop-marker", "true");
    }

    // ---- Travel SDK white-label search (api.AffiliateApi, api.FlightSearchApi, api.BuyTicketLinkService, api.FlightDetailsApi) ----

    /** The SDK cuts a sub-domain out of results_url up to ".quaberen.com", so it carries that suffix; its PathOverrideInterceptor sends every call here. */
    static final String RESULTS_HOST = "standin.local.quaberen.com";

    static Object sdkCreate(Req r) {
        JsonObject b = r.json(), sp = obj(b, "search_params");
        JsonObject langs = obj(b, "languages");
        String locale = langs != null && !langs.keySet().isEmpty() ? langs.keySet().iterator().next() : "en";
        Search s = start(segments(ja(sp, "directions")), obj(sp, "passengers"), s(b, "currency_code"), s(sp, "trip_class"), locale);
        return Resp.json(o("search_id", s.id(), "results_url", RESULTS_HOST, "places", places(s.tickets(), s.segments(), locale), "results_ttl_ms", 15 * 60 * 1000L));
    }

    static Object sdkResults(Req r) {
        Search s = SEARCHES.get(r.q("search_id", ""));
        if (s == null) return Resp.error(404, "unknown search_id");
        JsonObject f = obj(r.json(), "filters");
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : s.tickets()) if (passes(s, t, f)) list.add(t);
        Map<String, Object> chunk = sdkChunk(s, list, r.qi("limit", 200));
        chunk.put("chunk_id", "results");
        return Resp.json(List.of(chunk)).header("x-stop-marker", "true");
    }

    static boolean passes(Search s, Ticket t, JsonObject f) {
        if (f == null) return true;
        JsonArray tc = ja(f, "transfers_count"), al = ja(f, "airlines"), ag = ja(f, "agents"), pr = ja(f, "price");
        if (tc.size() > 0 && !tc.contains(new JsonPrimitive(t.stops()))) return false;
        if (al.size() > 0 && t.legs().stream().noneMatch(l -> al.contains(new JsonPrimitive(l.airline())))) return false;
        if (ag.size() > 0 && arr("agencies").stream().noneMatch(a -> ag.contains(a.get("id")))) return false;
        // baggage [n]: every leg must include n checked pieces; low-cost carriers include none.
        JsonArray bg = ja(f, "baggage");
        if (bg.size() > 0 && bg.get(0).getAsInt() > 0 && t.legs().stream().anyMatch(l -> airline(l.airline()).get("lowcost").getAsBoolean())) return false;
        double price = convert(t.usd() * s.passengers(), s.currency());
        for (JsonElement e : pr) { JsonObject m = e.getAsJsonObject(); if (price < d(m, "min", 0) || price > d(m, "max", Double.MAX_VALUE)) return false; }
        return true;
    }

    static Map<String, Object> places(List<Ticket> tickets, List<String[]> segs, String locale) {
        Set<String> codes = new LinkedHashSet<>();
        for (String[] g : segs) { codes.addAll(airports(g[0])); codes.addAll(airports(g[1])); }
        for (Ticket t : tickets) for (Leg l : t.legs()) { codes.add(l.from()); codes.add(l.to()); }
        Map<String, Object> ap = new LinkedHashMap<>(), ci = new LinkedHashMap<>(), co = new LinkedHashMap<>();
        for (String c : codes) {
            JsonObject a = airport(c), city = city(s(a, "city")), n = country(s(city, "country"));
            ap.put(c, o("code", c, "name", names(a), "city_code", s(city, "code"), "coordinates", o("lat", d(a, "lat", 0), "lng", d(a, "lon", 0)), "has_transit_zone", false));
            ci.put(s(city, "code"), o("code", s(city, "code"), "name", names(city), "country", s(n, "code"), "timezone", s(city, "tz"), "airports", new ArrayList<>(airports(s(city, "code")))));
            co.put(s(n, "code"), o("code", s(n, "code"), "name", names(n)));
        }
        return o("airports", ap, "cities", ci, "countries", co);
    }

    /** Map<language, NameResponseBody{default}> from a {"name": {lang: text}} object. */
    static Map<String, Object> names(JsonObject named) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj(named, "name").entrySet()) m.put(e.getKey(), o("default", e.getValue().getAsString()));
        return m;
    }
    static Map<String, Object> plainNames(JsonObject named) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj(named, "name").entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    /**
     * Per searched segment ("0" out, "1" back) over all tickets of the search: the earliest and
     * latest local departure and arrival, and the shortest and longest trip in minutes.
     */
    static Map<String, Object> timeBounds(Search s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < s.segments().size(); k++) {
            LocalDateTime dMin = null, dMax = null, aMin = null, aMax = null;
            long tMin = Long.MAX_VALUE, tMax = 0;
            for (Ticket t : s.tickets()) {
                if (t.segs().size() <= k) continue;
                List<Leg> legs = t.segs().get(k).legs();
                LocalDateTime d = legs.get(0).dep().toLocalDateTime(), a = legs.get(legs.size() - 1).arr().toLocalDateTime();
                long trip = Duration.between(legs.get(0).dep(), legs.get(legs.size() - 1).arr()).toMinutes();
                if (dMin == null || d.isBefore(dMin)) dMin = d;
                if (dMax == null || d.isAfter(dMax)) dMax = d;
                if (aMin == null || a.isBefore(aMin)) aMin = a;
                if (aMax == null || a.isAfter(aMax)) aMax = a;
                tMin = Math.min(tMin, trip); tMax = Math.max(tMax, trip);
            }
            if (dMin == null) continue;
            out.put(String.valueOf(k), o("departure_time", o("min", LOCAL.format(dMin), "max", LOCAL.format(dMax)),
                    "arrival_time", o("min", LOCAL.format(aMin), "max", LOCAL.format(aMax)),
                    "trip_duration", o("min", tMin, "max", tMax)));
        }
        return out;
    }

    static Map<String, Object> sdkChunk(Search s, List<Ticket> list, int limit) {
        List<Object> legsOut = new ArrayList<>(), ticketsOut = new ArrayList<>();
        Map<String, Integer> legIndex = new LinkedHashMap<>();
        Map<String, Object> airlines = new LinkedHashMap<>(), agents = new LinkedHashMap<>(), boundAgents = new LinkedHashMap<>(), boundAirlines = new LinkedHashMap<>();
        Map<String, Object> transfers = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = 0;
        int direct = 0;
        Map<String, Map<String, Object>> directGroups = new LinkedHashMap<>();
        for (JsonObject a : arr("agencies")) agents.put(s(a, "id"), o("id", i(a, "id", 0), "gate_name", s(a, "name"), "label", o("en", o("default", s(a, "name")))));
        for (Ticket t : list.size() > limit ? list.subList(0, limit) : list) {
            List<Object> segs = new ArrayList<>();
            for (Itin it : t.segs()) {
                List<Integer> idx = new ArrayList<>(); List<Object> tr = new ArrayList<>();
                for (int k = 0; k < it.legs().size(); k++) {
                    Leg l = it.legs().get(k);
                    String key = l.airline() + l.number() + "-" + l.dep().toEpochSecond();
                    if (!legIndex.containsKey(key)) {
                        legIndex.put(key, legsOut.size());
                        legsOut.add(o("origin", l.from(), "destination", l.to(), "local_departure_date_time", LOCAL.format(l.dep()),
                                "local_arrival_date_time", LOCAL.format(l.arr()), "departure_unix_timestamp", l.dep().toEpochSecond(),
                                "arrival_unix_timestamp", l.arr().toEpochSecond(),
                                "operating_carrier_designator", o("carrier", l.airline(), "airline_id", l.airline(), "number", l.number()),
                                "equipment", o("code", l.equipment(), "type", "plane", "name", "Aircraft " + l.equipment()), "technical_stops", List.of(), "signature", key));
                    }
                    idx.add(legIndex.get(key));
                    if (k > 0) tr.add(o("night_transfer", l.dep().getHour() < 6, "recheck_baggage", false, "visa_rules", o("required", false), "tags", List.of()));
                    JsonObject al = airline(l.airline());
                    airlines.put(l.airline(), o("iata", l.airline(), "is_lowcost", al.get("lowcost").getAsBoolean(), "name", o("en", o("default", s(al, "name"))), "alliance_id", null));
                    boundAirlines.put(l.airline(), s(al, "name"));
                }
                segs.add(o("flights", idx, "transfers", tr));
            }
            List<Object> proposals = new ArrayList<>();
            for (JsonObject a : arr("agencies")) {
                if (!sells(a, t)) continue;
                double usd = agencyUsd(s, t, a), total = convert(usd, s.currency());
                min = Math.min(min, total); max = Math.max(max, total);
                Map<String, Object> terms = new LinkedHashMap<>();
                for (Leg l : t.legs()) terms.put(String.valueOf(legIndex.get(l.airline() + l.number() + "-" + l.dep().toEpochSecond())), o("fare_code", "ECO" + l.airline(),
                        "trip_class", s.tripClass(), "seats_available", 9, "marketing_carrier_designator", o("carrier", l.airline(), "airline_id", l.airline(), "number", l.number()),
                        "baggage", o("count", airline(l.airline()).get("lowcost").getAsBoolean() ? 0 : 1, "weight", 23), "handbags", o("count", 1, "weight", 8), "is_charter", false, "merged_terms_info", o()));
                proposals.add(o("id", t.sign() + "_" + s(a, "id"), "price", o("currency_code", s.currency(), "value", total),
                        "price_per_person", o("currency_code", s.currency(), "value", round(total / s.passengers())),
                        "unified_price", o("currency_code", "usd", "value", usd), "agent_id", i(a, "id", 0), "flight_terms", terms,
                        "transfer_terms", t.segs().stream().map(it -> it.legs().subList(1, it.legs().size()).stream().map(x -> o("is_virtual_interline", false)).collect(Collectors.toList())).collect(Collectors.toList()),
                        "from_main_airline", false));
                boundAgents.put(s(a, "id"), s(a, "name"));
            }
            proposals.sort(Comparator.comparingDouble(x -> (double) ((Map<?, ?>) ((Map<?, ?>) x).get("price")).get("value")));
            if (t.stops() == 0) direct++;
            transfers.merge(String.valueOf(t.stops()), 1.0, (x, y) -> (double) x + (double) y);
            Map<String, Object> ticketOut = o("id", t.sign(), "segments", segs, "proposals", proposals, "signature", t.sign(), "badges", List.of(), "position", ticketsOut.size());
            ticketsOut.add(ticketOut);
            // Direct tickets, grouped by their airline: the cheapest one and every departure (and return) time of the group.
            if (t.stops() == 0) {
                String airlineCode = t.legs().get(0).airline();
                Map<String, Object> group = directGroups.get(airlineCode);
                double price = (double) ((Map<?, ?>) ((Map<?, ?>) proposals.get(0)).get("price")).get("value");
                if (group == null) {
                    group = o("airlines", List.of(airlineCode), "cheapest_ticket", ticketOut, "exception_message", null, "group_key", "direct-" + airlineCode,
                            "schedule", o("departure", new ArrayList<Object>(), "returns", new ArrayList<Object>()), "price", price);
                    directGroups.put(airlineCode, group);
                } else if (price < (double) group.get("price")) {
                    group.put("cheapest_ticket", ticketOut);
                    group.put("price", price);
                }
                Map<?, ?> schedule = (Map<?, ?>) group.get("schedule");
                @SuppressWarnings("unchecked") List<Object> dep = (List<Object>) schedule.get("departure"), ret = (List<Object>) schedule.get("returns");
                Map<String, Object> d = o("datetime", LOCAL.format(t.segs().get(0).legs().get(0).dep()));
                if (!dep.contains(d)) dep.add(d);
                if (t.segs().size() > 1) {
                    Map<String, Object> rt = o("datetime", LOCAL.format(t.segs().get(1).legs().get(0).dep()));
                    if (!ret.contains(rt)) ret.add(rt);
                }
            }
        }
        List<Object> directFlights = new ArrayList<>();
        for (Map<String, Object> g : directGroups.values()) {
            g.remove("price");
            Map<?, ?> schedule = (Map<?, ?>) g.get("schedule");
            for (Object l : schedule.values()) ((List<?>) l).sort(Comparator.comparing(x -> (String) ((Map<?, ?>) x).get("datetime")));
            directFlights.add(g);
        }
        Map<String, Object> bounds = o("agents", boundAgents, "airlines", boundAirlines, "alliances", o(), "airports", o(),
                "baggage", o("full_baggage", null, "no_baggage", null, "large_handbag", null),
                "price", o("min", min == Double.MAX_VALUE ? 0 : min, "max", max), "departure_arrival_time", timeBounds(s), "transfers_count", transfers,
                "transfers_duration", null, "transfers_airports", o(), "has_transfers_with_airport_change", false, "has_night_transfers", false);
        return o("chunk_id", "results", "last_update_timestamp", System.currentTimeMillis() / 1000, "tickets", ticketsOut, "flight_legs", legsOut,
                "airlines", airlines, "places", places(list, s.segments(), s.locale()), "agents", agents, "alliances", o(),
                "search_params", o("passengers", o("adults", s.adults(), "children", s.children(), "infants", s.infants()), "trip_class", s.tripClass(), "source_kind", "search"),
                "filter_boundaries", bounds, "meta", o("filtered_tickets_count", ticketsOut.size(), "total_tickets_count", s.tickets().size(), "direct_tickets_count", direct),
                "order", "best", "direct_flights_v2", directFlights);
    }

    /** GET /searches/{search_id}/clicks/{proposal_id}: a link to the agency's page on this server. */
    static Object sdkClick(Req r) {
        String[] parts = r.path.split("/");
        String searchId = parts[2], proposal = parts[4];
        if (!SEARCHES.containsKey(searchId)) return Resp.error(404, "unknown search_id");
        String agent = proposal.contains("_") ? proposal.substring(proposal.lastIndexOf('_') + 1) : proposal;
        return Resp.json(o("url", r.base() + "/booking/" + agent + "?search_id=" + searchId + "&offer=" + proposal, "method", "GET",
                "params", o(), "expire_at_unix_sec", Instant.now().plusSeconds(900).getEpochSecond()));
    }

    /** The agency "site" a purchase browser opens: names the ticket and its price. */
    static Object bookingPage(Req r) {
        Search s = SEARCHES.get(r.q("search_id", ""));
        String offer = r.q("offer", ""), agent = r.path.substring("/booking/".length());
        JsonObject a = find("agencies", "id", agent);
        if (a == null) a = find("hotel_gates", "id", agent);
        // The SDK's hotel booking step (hotelapi.DeviceHeadersApi) resolves an offer's deeplink with the device
        // headers and reads {url, gate_name}; the url is this same page, which a browser then loads as HTML.
        String accept = r.header("Accept");
        if (r.header("Client-Device-Info") != null && (accept == null || !accept.contains("text/html"))) {
            JsonObject g = find("hotel_gates", "id", agent);
            if (g == null) g = a;
            String q = r.ex.getRequestURI().getRawQuery();
            return Resp.json(o("url", r.base() + r.path + (q == null ? "" : "?" + q), "gate_name", g == null ? agent : s(g, "name")));
        }
        String what = offer;
        if (s != null) for (Ticket t : s.tickets()) if (offer.startsWith(t.sign())) {
            JsonObject ag = a != null ? a : arr("agencies").get(0);
            what = t.legs().stream().map(l -> l.airline() + " " + l.number() + " " + l.from() + "-" + l.to()).collect(Collectors.joining(", "))
                    + ": " + convert(agencyUsd(s, t, ag), s.currency()) + " " + s.currency().toUpperCase(Locale.ROOT);
        }
        String html = "<!doctype html><html><head><title>" + (a == null ? "Booking" : s(a, "name")) + "</title></head><body><h1>"
                + (a == null ? "Booking" : s(a, "name")) + "</h1><p>" + what + "</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The SDK's schedule GraphQL: the other direct flights of the ticket's route on its dates. */
    static Object schedule(Req r) {
        String q = r.body.startsWith("\"") ? JsonParser.parseString(r.body).getAsString() : r.json().has("query") ? s(r.json(), "query") : r.body;
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("searchId:\\s*\"([^\"]*)\"").matcher(q), sg = java.util.regex.Pattern.compile("signature:\\s*\"([^\"]*)\"").matcher(q);
        Search s = id.find() ? SEARCHES.get(id.group(1)) : null;
        String sign = sg.find() ? sg.group(1) : "";
        Ticket cur = s == null ? null : s.tickets().stream().filter(t -> t.sign().equals(sign)).findFirst().orElse(null);
        if (cur == null) return Resp.json(o("data", o("search", o("ticket", null))));
        List<List<Object>> lists = new ArrayList<>();
        for (int k = 0; k < cur.segs().size(); k++) {
            Itin mine = cur.segs().get(k);
            String[] g = s.segments().get(k);
            List<Object> l = new ArrayList<>();
            for (Itin it : itineraries(g[0], g[1], LocalDate.parse(g[2]))) if (it.legs().size() == 1) {
                Leg x = it.legs().get(0);
                l.add(o("datetime", LOCAL.format(x.dep()), "priceDiff", o("currencyCode", s.currency(), "value", convert((it.usd() - mine.usd()) * s.passengers(), s.currency())),
                        "signature", cur.sign(), "isAvailable", true, "isCurrent", it.equals(mine)));
            }
            lists.add(l);
        }
        Set<String> carriers = cur.legs().stream().map(Leg::airline).collect(Collectors.toCollection(LinkedHashSet::new));
        return Resp.json(o("data", o("search", o("ticket", o("directFlightsSchedule", o("departures", lists.get(0), "returns", lists.size() > 1 ? lists.get(1) : List.of()),
                "signature", cur.sign(), "groupCarriers", carriers)))));
    }
}
