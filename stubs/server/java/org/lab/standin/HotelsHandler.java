// Stand-in for the hotel servers (the SDK's hotelapi and com.calbelor's hotel search at the same paths) and the photo/logo image hosts.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class HotelsHandler {
    private static final String P = "/whitelabels/app/hotels/v1/";
    /** A started hotel search: hotels, dates, rooms [{adults, children[]}], currency. */
    record HSearch(String id, List<JsonObject> hotels, LocalDate in, LocalDate out, JsonArray rooms, String currency) {
        long nights() { return in == null || out == null ? 1 : Math.max(1, ChronoUnit.DAYS.between(in, out)); }
    }
    static final Map<String, HSearch> SEARCHES = new ConcurrentHashMap<>();

    static Object handle(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/image_v2/") || p.startsWith("/hl_gates") || p.startsWith("/static/cities/")) return image(p);
        if (p.equals("/badges/list")) return Resp.json(o("badges", badgeDtos()));
        if (p.equals("/autocomplete") || p.equals("/api/v2/lookup.json"))
            return Resp.json(PlacesHandler.autocomplete(r.q("term", r.q("query", "")), r.q("lang", "en"), List.of("city"), r.qi("max", r.qi("limit", 10))));
        if (!p.startsWith(P)) return null;
        String locale = r.q("locale", "en");
        switch (p.substring(P.length())) {
            case "accessibility/check": return Resp.json(o("accessible", true));
            case "complete/search": return Resp.json(complete(r.q("term", ""), locale, r.qi("limit", 10)));
            case "location/nearest": {
                double lat = r.qd("coords.lat", 0), lon = r.qd("coords.lon", 0);
                List<JsonObject> cs = arr("cities");
                cs.sort(Comparator.comparingDouble(c -> km(lat, lon, d(c, "lat", 0), d(c, "lon", 0))));
                List<Object> l = new ArrayList<>();
                // the city at the point and the cities around it, within a day trip (50 km)
                for (JsonObject c : cs) if (l.isEmpty() || km(lat, lon, d(c, "lat", 0), d(c, "lon", 0)) <= 50) l.add(location(c, locale));
                return Resp.json(o("locations", l));
            }
            case "location/info": return Resp.json(locationInfo(r, locale));
            case "hotel/info": return Resp.json(hotelInfo(r.qs("hotels_ids"), locale));
            case "hotel/suggests": return Resp.json(suggests(r));
            case "hotel/reviews": return Resp.json(reviews(r.q("hotel_id", ""), r.base()));
            case "search/create": return Resp.json(create(r.json()));
            case "search/result": return result(r);
            case "search/display_data": return displayData(r.q("search_id", ""));
            default: return null;
        }
    }

    static JsonObject byLoc(int loc) { for (JsonObject c : arr("cities")) if (i(c, "loc", -1) == loc) return c; return null; }
    static JsonObject hotel(String id) { return find("hotels", "id", id); }
    static List<JsonObject> hotelsOf(String city) { List<JsonObject> l = new ArrayList<>(); for (JsonObject h : arr("hotels")) if (city.equals(s(h, "city"))) l.add(h); return l; }
    static List<String> photos(JsonObject h) { return List.of(s(h, "id") + "-1", s(h, "id") + "-2", s(h, "id") + "-3"); }
    static int toCenter(JsonObject h) { JsonObject c = city(s(h, "city")); return (int) (km(d(h, "lat", 0), d(h, "lon", 0), d(c, "lat", 0), d(c, "lon", 0)) * 1000); }

    static Map<String, Object> location(JsonObject c, String locale) {
        JsonObject n = country(s(c, "country"));
        return o("id", i(c, "loc", 0), "name", name(c, locale), "latin_name", name(c, "en"), "full_name", name(c, locale) + ", " + name(n, locale),
                "property_types_count", o("hotel", hotelsOf(s(c, "code")).size()), "center_coords", o("lat", d(c, "lat", 0), "lon", d(c, "lon", 0)));
    }

    static Map<String, Object> summary(JsonObject h) {
        JsonObject c = city(s(h, "city"));
        List<Integer> am = new ArrayList<>(); for (JsonElement e : ja(h, "amenities")) am.add(e.getAsInt());
        return o("id", i(h, "id", 0), "location", o("lat", d(h, "lat", 0), "lon", d(h, "lon", 0)), "name", s(h, "name"), "latin_name", s(h, "name"),
                "location_id", i(c, "loc", 0), "address", s(h, "address"), "distance_to_center", toCenter(h), "photos_ids", photos(h), "property_type", "hotel",
                "rating", d(h, "rating", 0), "stars", i(h, "stars", 0), "popularity2", i(h, "reviews", 0), "pois_distances", o(), "districts_ids", h.has("district") ? List.of(i(h, "district", 0)) : List.of(),
                "chain", s(h, "chain") == null ? "" : s(h, "chain"), "popularity", i(h, "reviews", 0), "photos_count", photos(h).size(), "amenities", am,
                "rating_reviews_count", i(h, "reviews", 0), "reviews_count", i(h, "reviews", 0), "nearest_poi_by_category", o(), "amenitiesv2", amenitiesV2(h));
    }

    /** The hotel's amenities in the three categories both readers take by position: the hotel's, the rooms' (category "room"), the staff's languages. */
    static Map<String, Object> amenitiesV2(JsonObject h) {
        List<Object> hotel = new ArrayList<>(), room = new ArrayList<>(), languages = new ArrayList<>();
        for (JsonElement e : ja(h, "amenities")) {
            JsonObject a = obj(obj(data(), "amenities"), e.getAsString());
            ("room".equals(s(a, "category")) ? room : hotel).add(o("slug", s(a, "slug"), "name", s(a, "name")));
        }
        for (JsonElement e : ja(h, "languages")) languages.add(o("slug", e.getAsString().toLowerCase(Locale.ROOT), "name", e.getAsString()));
        return o("categories", List.of(o("items", hotel), o("items", room), o("items", languages)));
    }

    /** The districts of the given cities' hotels, by id. */
    static Map<String, Object> districts(Collection<String> cityCodes) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (JsonObject d : arr("districts")) if (cityCodes.contains(s(d, "city")))
            m.put(s(d, "id"), o("id", i(d, "id", 0), "name", s(d, "name"), "path", s(d, "id")));
        return m;
    }

    static Map<String, Object> amenities() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj(data(), "amenities").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            m.put(e.getKey(), o("slug", s(a, "slug"), "name", s(a, "name"), "category", s(a, "category")));
        }
        return m;
    }

    static Map<String, Object> complete(String term, String locale, int limit) {
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<Object> cities = new ArrayList<>(), hotels = new ArrayList<>(), airports = new ArrayList<>();
        Map<String, Object> locs = new LinkedHashMap<>();
        for (JsonObject c : arr("cities")) {
            boolean hit = t.equalsIgnoreCase(s(c, "code")) || obj(c, "name").entrySet().stream().anyMatch(e -> e.getValue().getAsString().toLowerCase(Locale.ROOT).startsWith(t));
            if (t.isEmpty() || !hit || cities.size() >= limit) continue;
            Map<String, Object> loc = location(c, locale);
            cities.add(o("id", i(c, "loc", 0), "name", name(c, locale), "latin_name", name(c, "en"), "full_name", loc.get("full_name"),
                    "country_name", name(country(s(c, "country")), locale), "country_code", s(c, "country"), "hotels_count", hotelsOf(s(c, "code")).size(),
                    "location", o("lat", d(c, "lat", 0), "lon", d(c, "lon", 0)), "iata", new ArrayList<>(FlightsHandler.airports(s(c, "code"))),
                    "property_types_count", loc.get("property_types_count"), "center_coords", loc.get("center_coords")));
            locs.put(String.valueOf(i(c, "loc", 0)), loc);
        }
        for (JsonObject a : arr("airports")) if (!t.isEmpty() && (t.equalsIgnoreCase(s(a, "code")) || name(a, locale).toLowerCase(Locale.ROOT).startsWith(t)))
            airports.add(o("id", s(a, "code"), "name", name(a, locale), "iata", s(a, "code"), "city_id", i(city(s(a, "city")), "loc", 0),
                    "location", o("lat", d(a, "lat", 0), "lon", d(a, "lon", 0))));
        for (JsonObject h : arr("hotels")) if (t.length() > 1 && s(h, "name").toLowerCase(Locale.ROOT).contains(t) && hotels.size() < limit) {
            hotels.add(summary(h));
            locs.put(String.valueOf(i(city(s(h, "city")), "loc", 0)), location(city(s(h, "city")), locale));
        }
        return o("hotels", hotels, "cities", cities, "airports", airports, "pois", List.of(), "locations", locs);
    }

    static Object locationInfo(Req r, String locale) {
        if (r.q("lat") != null) {
            double lat = r.qd("lat", 0), lon = r.qd("lon", 0);
            JsonObject best = null;
            for (JsonObject c : arr("cities")) if (best == null || km(lat, lon, d(c, "lat", 0), d(c, "lon", 0)) < km(lat, lon, d(best, "lat", 0), d(best, "lon", 0))) best = c;
            return o("locations", o(String.valueOf(i(best, "loc", 0)), o("id", i(best, "loc", 0), "center_coords", o("lat", d(best, "lat", 0), "lon", d(best, "lon", 0)))));
        }
        Map<String, Object> locs = new LinkedHashMap<>(), hotels = new LinkedHashMap<>();
        List<String> codes = new ArrayList<>();
        for (String id : r.qs("locations_ids")) {
            JsonObject c = byLoc(Integer.parseInt(id));
            if (c == null) continue;
            locs.put(id, location(c, locale));
            codes.add(s(c, "code"));
            for (JsonObject h : hotelsOf(s(c, "code"))) hotels.put(s(h, "id"), summary(h));
        }
        return o("locations", locs, "pois", o(), "districts", districts(codes), "hotels", hotels, "hotels_amenities", amenities());
    }

    static Object hotelInfo(List<String> ids, String locale) {
        Map<String, Object> hotels = new LinkedHashMap<>(), trust = new LinkedHashMap<>(), locs = new LinkedHashMap<>();
        List<String> codes = new ArrayList<>();
        for (String id : ids) {
            JsonObject h = hotel(id);
            if (h == null) continue;
            JsonObject c = city(s(h, "city"));
            Map<String, Object> byRoom = new LinkedHashMap<>();
            for (JsonElement e : ja(h, "rooms")) { JsonArray room = e.getAsJsonArray(); byRoom.put(room.get(1).getAsString(), o("photos_ids", List.of(id + "-room" + room.get(0).getAsInt()))); }
            hotels.put(id, o("id", i(h, "id", 0), "name", s(h, "name"), "photos_ids", photos(h), "rating", d(h, "rating", 0), "rating_reviews_count", i(h, "reviews", 0),
                    "stars", i(h, "stars", 0), "badges", o("badges", List.of()), "property_type", "HOTEL", "room_count", String.valueOf(ja(h, "rooms").size() * 40),
                    "year_opened", null, "year_renovated", null, "price_group", Math.min(5, i(h, "stars", 3)), "amenitiesv2", amenitiesV2(h),
                    "check_in", "14:00", "check_out", "12:00", "address", s(h, "address"), "distance_to_center", toCenter(h),
                    "nearest_poi_by_category", o(), "pois_distances", o(), "photos_by_room_type", byRoom));
            int score = (int) Math.round(d(h, "rating", 0) * 10);
            trust.put(id, o("sentiment_score_list", sentiments(h, score), "summary", o("reviews_count", i(h, "reviews", 0), "score", score, "popularity", i(h, "reviews", 0),
                    "text", score >= 85 ? "Excellent" : score >= 75 ? "Very good" : "Good")));
            locs.put(String.valueOf(i(c, "loc", 0)), location(c, locale));
            codes.add(s(h, "city"));
        }
        return o("hotels", hotels, "trustyou", trust, "pois", o(), "locations", locs, "districts", districts(codes), "hotels_amenities", amenities());
    }

    /** One review category a category of the hotel's amenities: its score the rating's, its reviews the hotel's shared out, its sentences the amenities'. */
    static List<Object> sentiments(JsonObject h, int score) {
        Map<String, List<String>> byCategory = new LinkedHashMap<>();
        for (JsonElement e : ja(h, "amenities")) {
            JsonObject a = obj(obj(data(), "amenities"), e.getAsString());
            byCategory.computeIfAbsent(s(a, "category"), k -> new ArrayList<>()).add(s(a, "name"));
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, List<String>> c : byCategory.entrySet()) {
            String names = String.join(", ", c.getValue()), category = c.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + c.getKey().substring(1);
            l.add(o("score", score, "count", i(h, "reviews", 0) / byCategory.size(), "category_name", category, "short_text", names,
                    "highlight_list", List.of(o("text", names)), "summary_sentence_list", List.of(o("text", "Guests like the " + names.toLowerCase(Locale.ROOT) + "."))));
        }
        return l;
    }

    /**
     * The hotel's guest reviews: one from each gate for each of its rooms. The rating is the hotel's (0..100), three points
     * up with breakfast and down without; the guest liked the hotel's amenities (and the breakfast), and missed free cancellation
     * where the room has none; a week older per room, a day per gate.
     */
    static Object reviews(String hotelId, String base) {
        JsonObject h = hotel(hotelId);
        List<Object> l = new ArrayList<>();
        if (h == null) return o("reviews", l);
        List<String> liked = new ArrayList<>();
        for (JsonElement e : ja(h, "amenities")) liked.add(s(obj(obj(data(), "amenities"), e.getAsString()), "name"));
        List<JsonObject> gates = arr("hotel_gates");
        JsonArray rooms = ja(h, "rooms");
        for (int g = 0; g < gates.size(); g++) for (int k = 0; k < rooms.size(); k++) {
            JsonArray room = rooms.get(k).getAsJsonArray();
            boolean breakfast = room.get(3).getAsBoolean();
            List<String> pros = new ArrayList<>(liked);
            if (breakfast) pros.add("breakfast included");
            l.add(o("author", room.get(1).getAsString() + " guest", "date", LocalDate.now().minusDays(7L * (k + 1) + g).toString(),
                    "rating", Math.min(100, (int) Math.round(d(h, "rating", 0) * 10) + (breakfast ? 3 : -3)),
                    "gate_id", i(gates.get(g), "id", 0), "gate_name", s(gates.get(g), "name"), "gate_logo", base + "/hl_gates/100/30/" + s(gates.get(g), "id") + "--west.png",
                    "positive", String.join(", ", pros), "negative", room.get(4).getAsBoolean() ? "" : "No free cancellation",
                    "url", base + "/booking/" + s(gates.get(g), "id") + "?hotel=" + hotelId + "&reviews=1"));
        }
        return o("reviews", l);
    }

    /** Price of one room offer for the whole stay and all requested rooms, in dollars: the night's price for two, +25% per extra guest. */
    static double stayUsd(JsonArray room, HSearch s, JsonObject gate) {
        double total = 0;
        JsonArray rooms = s.rooms().size() == 0 ? JsonParser.parseString("[{\"adults\":2}]").getAsJsonArray() : s.rooms();
        for (JsonElement e : rooms) {
            JsonObject g = e.getAsJsonObject();
            int guests = i(g, "adults", 1) + ja(g, "children").size() + ja(g, "kids").size();
            total += room.get(2).getAsDouble() * s.nights() * (1 + 0.25 * Math.max(0, guests - 2));
        }
        return round(total * d(gate, "markup", 1.0));
    }

    static Object create(JsonObject b) {
        List<JsonObject> hotels = new ArrayList<>();
        for (JsonElement e : ja(b, "hotels_ids")) { JsonObject h = hotel(e.getAsString()); if (h != null) hotels.add(h); }
        JsonArray locs = b.has("locations_ids") ? ja(b, "locations_ids") : ja(b, "locations");
        for (JsonElement e : locs) { JsonObject c = byLoc(e.getAsInt()); if (c != null) hotels.addAll(hotelsOf(s(c, "code"))); }
        HSearch s = new HSearch(UUID.randomUUID().toString(), hotels, date(b.get(b.has("check_in") ? "check_in" : "checkIn")),
                date(b.get(b.has("check_out") ? "check_out" : "checkOut")), ja(b, "rooms"), cur(s(b, "currency")));
        SEARCHES.put(s.id(), s);
        List<Object> gates = new ArrayList<>();
        for (JsonObject g : arr("hotel_gates")) gates.add(o("id", i(g, "id", 0), "name", s(g, "name"), "is_important", true));
        return o("search_id", s.id(), "gates", gates, "nights", s.nights(), "hotels_count", hotels.size());
    }

    /** All gates answer at once: every room of every hotel from every gate, then stop. */
    static Object result(Req r) {
        HSearch s = SEARCHES.get(r.q("search_id", ""));
        if (s == null) return Resp.error(404, "unknown search_id");
        Set<String> seen = new HashSet<>(r.qs("received_gates_ids"));
        Map<String, Object> gates = new LinkedHashMap<>(), hotels = new LinkedHashMap<>();
        for (JsonObject g : arr("hotel_gates")) gates.put(s(g, "id"), o("id", i(g, "id", 0), "name", s(g, "name"), "received", true));
        for (JsonObject h : s.hotels()) {
            List<Object> offers = new ArrayList<>();
            for (JsonObject g : arr("hotel_gates")) {
                if (seen.contains(s(g, "id"))) continue;
                for (JsonElement e : ja(h, "rooms")) {
                    JsonArray room = e.getAsJsonArray();
                    double usd = stayUsd(room, s, g);
                    String deeplink = r.base() + "/booking/" + s(g, "id") + "?search_id=" + s.id() + "&offer=" + s(h, "id") + "-" + room.get(0).getAsInt();
                    offers.add(o("name", room.get(1).getAsString(), "gate_id", i(g, "id", 0), "internal_type_id", s(h, "id") + "-" + room.get(0).getAsInt(),
                            "room_id", room.get(0).getAsInt(), "price", convert(usd, s.currency()), "price_usd", usd, "deeplink", deeplink,
                            "options", o("refundable", opt(room.get(4).getAsBoolean()), "available", opt(5),
                                    "breakfast", opt(room.get(3).getAsBoolean() ? "included" : "none"), "free_wifi", opt(ja(h, "amenities").contains(new JsonPrimitive(1))))));
                }
            }
            hotels.put(s(h, "id"), o("id", i(h, "id", 0), "rooms", offers));
        }
        return Resp.json(o("gates", gates, "stop", true, "hotels", hotels));
    }

    /** An offer option, wrapped as both readers expect it: {"value": v} (com.calbelor) and {"val": v} (the SDK's ProposalMapper). */
    static Map<String, Object> opt(Object v) { return o("value", v, "val", v); }

    static Map<String, Object> badgeDtos() {
        Map<String, Object> m = new LinkedHashMap<>(); int order = 0;
        for (Map.Entry<String, JsonElement> e : obj(data(), "badges").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            m.put(e.getKey(), o("label", s(b, "label"), "color", s(b, "color"), "type", s(b, "type"), "show_on_search_card", true, "order", order++));
        }
        return m;
    }

    /** Badges earned from rating and the night's cheapest price; rank by rating. */
    static Object displayData(String id) {
        HSearch s = SEARCHES.get(id);
        if (s == null) return Resp.error(404, "unknown search_id");
        Map<String, Object> assign = new LinkedHashMap<>(), rank = new LinkedHashMap<>();
        JsonObject badges = obj(data(), "badges");
        List<JsonObject> sorted = new ArrayList<>(s.hotels());
        sorted.sort(Comparator.comparingDouble(h -> -d(h, "rating", 0)));
        for (JsonObject h : sorted) {
            double night = Double.MAX_VALUE;
            for (JsonElement e : ja(h, "rooms")) night = Math.min(night, e.getAsJsonArray().get(2).getAsDouble());
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : badges.entrySet()) {
                JsonObject b = e.getValue().getAsJsonObject();
                if ((b.has("min_rating") && d(h, "rating", 0) >= d(b, "min_rating", 99)) || (b.has("max_price") && night <= d(b, "max_price", 0)))
                    l.add(o("show_on_search_card", true, "code", e.getKey()));
            }
            assign.put(s(h, "id"), o("badges", l));
            rank.put(s(h, "id"), rank.size() + 1);
        }
        return Resp.json(o("badges_info", o("badges", badgeDtos(), "badges_assignment", assign, "filter_vibe", o("badge", List.of())), "hotels_rank", rank));
    }

    static Object suggests(Req r) {
        JsonObject h = hotel(r.q("hotel_id", ""));
        if (h == null) return o("suggests", List.of());
        JsonArray rooms = new JsonArray();
        JsonObject room = new JsonObject(); room.addProperty("adults", r.qi("adults", 2));
        JsonArray kids = new JsonArray(); r.qs("children").forEach(kids::add); room.add("children", kids); rooms.add(room);
        HSearch s = new HSearch("", List.of(), r.q("check_in") == null ? null : LocalDate.parse(r.q("check_in")),
                r.q("check_out") == null ? null : LocalDate.parse(r.q("check_out")), rooms, cur(r.q("currency", "usd")));
        List<Object> l = new ArrayList<>();
        for (JsonObject other : hotelsOf(s(h, "city"))) if (other != h) {
            double best = Double.MAX_VALUE;
            for (JsonElement e : ja(other, "rooms")) best = Math.min(best, stayUsd(e.getAsJsonArray(), s, arr("hotel_gates").get(0)));
            l.add(o("id", i(other, "id", 0), "price", (int) Math.round(convert(best, s.currency()))));
        }
        return o("suggests", l);
    }

    /** A PNG of the asked size (last two numbers in the path, else 200x100), its colour from the path. */
    static Object image(String path) throws IOException {
        String[] nums = path.replaceAll("[^0-9/]", "/").split("/+");
        List<Integer> n = new ArrayList<>();
        for (String x : nums) if (!x.isEmpty() && x.length() < 5) n.add(Integer.parseInt(x));
        int w = 200, h = 100;
        if (path.startsWith("/hl_gates") && n.size() >= 2) { w = n.get(0); h = n.get(1); }
        else if (n.size() >= 2) { w = n.get(n.size() - 2); h = n.get(n.size() - 1); }
        w = Math.max(1, Math.min(w, 1024)); h = Math.max(1, Math.min(h, 1024));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Fills every pixel with one colour, so each image is a plain swatch rather than the
        // stored photo or logo an image host would return. The hue comes from the path's hash, so
        // the same path gets the same colour on every request.
        Arrays.fill(((java.awt.image.DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                Color.HSBtoRGB(Math.floorMod(path.hashCode(), 360) / 360f, 0.45f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }
}
