// Stand-in for the assisted booking API (cyvatix.flights.booking.assisted.data.api.AssistedBookingApi): click, init, book,
// add_ssr, pay, order and cancel_3ds of an order made from a ticket of a search kept by FlightsHandler.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <ul>
 * <li>GET B/assisted/v1/click?search_id&amp;url&amp;marker&amp;host: the proposal url is agency id * 1000 + ticket index of the search
 *     (as the legacy results give it); answers the gate's click with a click id.</li>
 * <li>POST B/assisted/v1/init?search_id&amp;url {click_id}: creates the order: the ticket with its flights and airports, two fares
 *     (the cheaper "Light" without baggage, selected, and "Standard" with one 23 kg bag), the agency, extra baggage per passenger and
 *     segment, two insurances and two services, in the search's currency.</li>
 * <li>POST B/assisted/v1/orders/{id}/book {contacts, passengers, fare_id}: validation_error when the email has no "@" or a passenger
 *     has no name or document number, else booked with the extras offered.</li>
 * <li>POST B/assisted/v1/orders/{id}/add_ssr {ssr}: keeps the chosen extras; POST B/assisted/v1/orders/{id}/pay {payment_card,
 *     agreed_price}: payment_error for a card number failing the Luhn check, price_change when the agreed price is below the order
 *     total, else paid with a booking reference.</li>
 * <li>A Visa card (number starting with 4) is enrolled in 3-D Secure: pay answers 3ds with the stand-in bank page (acs_url, POSTed
 *     acs_params MD, PaReq and TermUrl = the pay request's three_ds_redirect_url) and the order waits in status 3ds.
 *     GET or POST B/assisted/v1/acs/{id}: the bank page, a form with a Confirm button; B/assisted/v1/acs/{id}/confirm pays the order
 *     and redirects (302) to TermUrl, the app's landing page, after which the app polls the order.</li>
 * <li>GET B/assisted/v1/orders/{id}: the order and its status; POST B/assisted/v1/orders/{id}/cancel_3ds: back to booked.</li>
 * </ul>
 * Orders live in memory for the life of the server.
 */
final class BookingHandler {

    /** An order: the init answer it was created with, and what happened to it since. */
    static final class Order {
        final String id;
        final Map<String, Object> init;
        final double[] fareTotals;
        String status = "created";
        String fareId = "light";
        String threeDsRedirectUrl;
        Map<String, Object> threeDsInfo;
        JsonObject bookParams;
        JsonObject ssr;
        double extrasTotal;
        Map<String, Object> payResult;
        Order(String id, Map<String, Object> init, double[] fareTotals) { this.id = id; this.init = init; this.fareTotals = fareTotals; }
    }

    static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();
    private static final Map<String, String> CLICKS = new ConcurrentHashMap<>();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd"), TIME = DateTimeFormatter.ofPattern("HH:mm");

    static Object handle(Req r) {
        String p = r.path;
        if (!p.startsWith("/assisted/v1/")) return null;
        if (p.equals("/assisted/v1/click")) return click(r);
        if (p.equals("/assisted/v1/init")) return init(r);
        if (p.startsWith("/assisted/v1/acs/")) return acs(r, p.substring("/assisted/v1/acs/".length()).split("/"));
        if (!p.startsWith("/assisted/v1/orders/")) return null;
        String[] parts = p.substring("/assisted/v1/orders/".length()).split("/");
        Order order = ORDERS.get(parts[0]);
        if (order == null) return Resp.error(404, "no order " + parts[0]);
        String action = parts.length > 1 ? parts[1] : "";
        switch (action) {
            case "": return order(order);
            case "book": return book(order, r.json());
            case "add_ssr": return addSsr(order, r.json());
            case "pay": return pay(order, r, r.json());
            case "cancel_3ds":
                if ("3ds".equals(order.status)) { order.status = "booked"; order.threeDsInfo = null; }
                return o("success", o("status", order.status));
            default: return null;
        }
    }

    private static Object click(Req r) {
        long url = Long.parseLong(r.q("url", "0"));
        String clickId = Long.toString(Math.abs(Objects.hash(r.q("search_id"), url, r.q("marker"))));
        CLICKS.put(clickId, r.q("search_id", "") + "/" + url);
        return o("gate_id", (int) (url / 1000), "click_id", Long.parseLong(clickId), "str_click_id", clickId,
                "url", r.base() + "/booking/" + url / 1000, "method", "GET", "params", o());
    }

    private static Object init(Req r) {
        FlightsHandler.Search search = FlightsHandler.SEARCHES.get(r.q("search_id", ""));
        long url = Long.parseLong(r.q("url", "0"));
        int index = (int) (url % 1000);
        if (search == null || index >= search.tickets().size()) return o("status", "unavailable");
        FlightsHandler.Ticket ticket = search.tickets().get(index);
        JsonObject agency = find("agencies", "id", Long.toString(url / 1000));
        String cur = cur(search.currency());
        double markup = d(agency, "markup", 1.0);
        double light = convert(ticket.usd() * search.passengers() * markup, cur);
        double standard = round(light + convert(35 * search.segments().size() * (search.adults() + search.children()), cur));
        String clickId = r.json().has("click_id") ? r.json().get("click_id").getAsString() : "";
        String orderId = "o" + Math.abs(Objects.hash(clickId, System.nanoTime()));

        Map<String, Object> success = new LinkedHashMap<>();
        success.put("order_id", orderId);
        success.put("str_click_id", clickId);
        success.put("ticket", ticket(ticket, cur, light));
        success.put("airports", airports(ticket));
        success.put("airlines", airlines(ticket));
        success.put("selected_tariff_id", "light");
        success.put("agent_info", o("id", i(agency, "id", 0), "label", s(agency, "name"), "primary_color", "#1E88E5", "secondary_color", "#FFFFFF",
                "legal_url", r.base() + "/booking/" + i(agency, "id", 0) + "/terms", "international_number", "+44 20 0000 0000",
                "contact_number", "+44 20 0000 0000", "tariff_link", r.base() + "/booking/" + i(agency, "id", 0) + "/fares",
                "features", o("reprice_allowed", true)));
        success.put("passengers_count", o("adults", search.adults(), "children", search.children(), "infants", search.infants()));
        success.put("tariffs", List.of(
                o("id", "light", "name", "Light", "link", r.base() + "/booking/fares/light", "tariff_code", "LT",
                        "features", o("main", List.of(o("key", "changing", "status", "paid"), o("key", "refund", "status", "not_allowed")), "other", List.of(), "baggage", "0PC", "handbags", "1PC10")),
                o("id", "standard", "name", "Standard", "link", r.base() + "/booking/fares/standard", "tariff_code", "ST",
                        "features", o("main", List.of(o("key", "changing", "status", "free"), o("key", "refund", "status", "paid")), "other", List.of(), "baggage", "1PC23", "handbags", "1PC10"))));
        success.put("tariffs_price_info", o("currency", cur.toUpperCase(Locale.ROOT), "tariffs", List.of(
                o("id", "light", "price_info", priceInfo(light)), o("id", "standard", "price_info", priceInfo(standard)))));
        Map<String, Object> rates = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj(data(), "currencies").entrySet()) rates.put(e.getKey().toUpperCase(Locale.ROOT), d(e.getValue().getAsJsonObject(), "rate", 1.0));
        success.put("currency_rates", rates);
        success.put("additional_features", additionalFeatures(search, cur));

        Order order = new Order(orderId, success, new double[]{light, standard});
        ORDERS.put(orderId, order);
        return o("status", "success", "success", success);
    }

    private static Map<String, Object> priceInfo(double total) {
        double taxes = round(total * 0.15);
        return o("total_amount", total, "taxes_amount", taxes, "base_amount", round(total - taxes));
    }

    private static Map<String, Object> ticket(FlightsHandler.Ticket t, String cur, double price) {
        List<Object> segments = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        List<List<Long>> times = new ArrayList<>();
        List<List<String>> segAirports = new ArrayList<>();
        Set<String> carriers = new LinkedHashSet<>(), stops = new LinkedHashSet<>();
        int maxStops = 0;
        for (FlightsHandler.Itin itin : t.segs()) {
            List<Object> flights = new ArrayList<>();
            for (FlightsHandler.Leg leg : itin.legs()) { flights.add(flight(leg)); carriers.add(leg.airline()); }
            for (int k = 1; k < itin.legs().size(); k++) stops.add(itin.legs().get(k).from());
            maxStops = Math.max(maxStops, itin.legs().size() - 1);
            segments.add(o("flight", flights, "transfers", List.of()));
            ZonedDateTime dep = itin.legs().get(0).dep(), arr = itin.legs().get(itin.legs().size() - 1).arr();
            durations.add(java.time.Duration.between(dep, arr).toMinutes());
            times.add(List.of(dep.toEpochSecond(), arr.toEpochSecond()));
            segAirports.add(List.of(itin.legs().get(0).from(), itin.legs().get(itin.legs().size() - 1).to()));
        }
        return o("terms", o("1", o("currency", cur, "price", Math.round(price), "unified_price", Math.round(price / rate(cur)), "url", 1)),
                "validating_carrier", t.legs().get(0).airline(), "segment", segments,
                "total_duration", durations.stream().mapToLong(Long::longValue).sum(), "stops_airports", new ArrayList<>(stops),
                "max_stops", maxStops, "max_stop_duration", 0, "carriers", new ArrayList<>(carriers),
                "segment_durations", durations, "segments_time", times, "segments_airports", segAirports,
                "sign", t.sign(), "is_direct", maxStops == 0);
    }

    private static Map<String, Object> flight(FlightsHandler.Leg leg) {
        return o("number", leg.number(), "aircraft", leg.equipment(), "equipment", leg.equipment(),
                "arrival", leg.to(), "arrival_date", leg.arr().format(DATE), "arrival_time", leg.arr().format(TIME),
                "arrival_timestamp", leg.arr().toEpochSecond(), "local_arrival_timestamp", leg.arr().toLocalDateTime().toEpochSecond(java.time.ZoneOffset.UTC),
                "delay", 0,
                "departure", leg.from(), "departure_date", leg.dep().format(DATE), "departure_time", leg.dep().format(TIME),
                "departure_timestamp", leg.dep().toEpochSecond(), "local_departure_timestamp", leg.dep().toLocalDateTime().toEpochSecond(java.time.ZoneOffset.UTC),
                "duration", leg.minutes(), "marketing_carrier", leg.airline(), "operating_carrier", leg.airline(), "operated_by", leg.airline(),
                "rating", 4.0, "trip_class", "Y");
    }

    private static Map<String, Object> airports(FlightsHandler.Ticket t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (FlightsHandler.Leg leg : t.legs()) for (String code : List.of(leg.from(), leg.to())) {
            JsonObject a = airport(code), c = city(s(a, "city")), co = country(s(c, "country"));
            m.put(code, o("name", name(a, "en"), "city", name(c, "en"), "city_code", s(a, "city"),
                    "country", name(co, "en"), "country_code", s(c, "country"), "time_zone", s(c, "tz"),
                    "coordinates", o("lat", d(a, "lat", 0), "lon", d(a, "lon", 0))));
        }
        return m;
    }

    private static Map<String, Object> airlines(FlightsHandler.Ticket t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (FlightsHandler.Leg leg : t.legs()) {
            JsonObject a = airline(leg.airline());
            m.put(leg.airline(), o("id", i(a, "id", 0), "name", s(a, "name"), "lowcost", "true".equals(s(a, "lowcost"))));
        }
        return m;
    }

    /** Extra 23 kg bags and 10 kg hand bags for each passenger (not infants) on each segment, two insurances and two services. */
    private static Map<String, Object> additionalFeatures(FlightsHandler.Search s, String cur) {
        List<Object> baggage = new ArrayList<>(), hand = new ArrayList<>();
        int passengers = s.adults() + s.children();
        for (int seg = 0; seg < s.segments().size(); seg++) for (int p = 0; p < passengers; p++) {
            baggage.add(o("code", "baggage", "weight", "1PC23", "price", List.of(convert(40, cur)), "segment_index", seg, "passenger_index", p));
            hand.add(o("code", "hand_baggage", "weight", "1PC10", "price", List.of(convert(15, cur)), "segment_index", seg, "passenger_index", p));
        }
        Map<String, Object> price = o("currency_code", cur.toUpperCase(Locale.ROOT), "value", convert(12 * passengers, cur));
        return o("currency", cur.toUpperCase(Locale.ROOT), "baggage", baggage, "hand_baggage", hand,
                "insurances", List.of(
                        o("code", "insurance", "id", "ins-accident", "type", "accident", "details", List.of(o("title", "Medical costs abroad", "values", List.of("up to 50 000 USD"))), "price", price, "incompatible", List.of()),
                        o("code", "insurance", "id", "ins-cancel", "type", "cancellation", "details", List.of(o("title", "Refund when the trip is cancelled", "values", List.of("up to the ticket price"))), "price", price, "incompatible", List.of())),
                "additional_services", List.of(
                        o("code", "additional_service", "id", "srv-sms", "type", "notice_sms_flight_cancel", "price", o("currency_code", cur.toUpperCase(Locale.ROOT), "value", convert(2, cur))),
                        o("code", "additional_service", "id", "srv-checkin", "type", "online_check_in", "price", o("currency_code", cur.toUpperCase(Locale.ROOT), "value", convert(5, cur)))),
                "config", o("insurances", List.of(o("id", "ins-accident", "category", "popular", "icon_type", "accident"), o("id", "ins-cancel", "category", "default", "icon_type", "cancellation"))));
    }

    private static Object book(Order order, JsonObject body) {
        JsonObject contacts = obj(body, "contacts");
        String email = s(contacts, "email");
        if (email == null || !email.contains("@")) return o("status", "validation_error", "validation_error", o("message", "Invalid email", "field", "email"));
        JsonArray passengers = ja(body, "passengers");
        for (int k = 0; k < passengers.size(); k++) {
            JsonObject doc = obj(passengers.get(k).getAsJsonObject(), "document");
            if (doc == null || s(doc, "last_name") == null || s(doc, "number") == null || s(doc, "number").isBlank())
                return o("status", "validation_error", "validation_error", o("message", "Passenger " + (k + 1) + " has no document", "field", "passengers"));
        }
        order.bookParams = body;
        order.fareId = s(body, "fare_id") == null ? "light" : s(body, "fare_id");
        order.status = "booked";
        return o("status", "success", "success", o("id", order.id, "additional_features", order.init.get("additional_features")));
    }

    private static Object addSsr(Order order, JsonObject body) {
        order.ssr = body;
        order.extrasTotal = 0;
        @SuppressWarnings("unchecked")
        Map<String, Object> features = (Map<String, Object>) order.init.get("additional_features");
        String json = GSON.toJson(features);
        JsonObject f = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : ja(body, "ssr")) {
            JsonObject ssr = e.getAsJsonObject();
            String code = s(ssr, "code"), value = s(ssr, "value");
            if ("baggage".equals(code) || "hand_baggage".equals(code)) {
                for (JsonElement b : ja(f, "baggage".equals(code) ? "baggage" : "hand_baggage")) {
                    JsonObject bo = b.getAsJsonObject();
                    if (value != null && value.equals(s(bo, "weight")) && i(bo, "segment_index", -1) == i(ssr, "segment_index", -2)
                            && i(bo, "passenger_index", -1) == i(ssr, "passenger", i(ssr, "passenger_index", -2)))
                        order.extrasTotal += ja(bo, "price").get(0).getAsDouble();
                }
            } else {
                for (JsonElement x : ja(f, "insurance".equals(code) ? "insurances" : "additional_services")) {
                    JsonObject xo = x.getAsJsonObject();
                    if (value != null && value.equals(s(xo, "id"))) order.extrasTotal += d(obj(xo, "price"), "value", 0);
                }
            }
        }
        order.extrasTotal = round(order.extrasTotal);
        return o("status", "success", "success", o("id", order.id, "pnr", pnr(order)));
    }

    private static Object pay(Order order, Req r, JsonObject body) {
        JsonObject card = obj(body, "payment_card");
        String number = s(card, "number") == null ? "" : s(card, "number").replaceAll("\\D", "");
        if (!luhn(number)) return o("status", "payment_error", "error", o("message", "The card was declined"));
        double total = round(order.fareTotals["standard".equals(order.fareId) ? 1 : 0] + order.extrasTotal);
        double agreed = d(obj(body, "agreed_price"), "value", total);
        if (agreed + 0.01 < total) {
            double fare = order.fareTotals["standard".equals(order.fareId) ? 1 : 0];
            return o("status", "price_change", "price_change", o("currency", ((Map<?, ?>) order.init.get("tariffs_price_info")).get("currency"),
                    "price_info", priceInfo(fare)));
        }
        if (number.startsWith("4")) {
            order.status = "3ds";
            order.threeDsRedirectUrl = s(body, "three_ds_redirect_url");
            order.threeDsInfo = o("acs_url", r.base() + "/assisted/v1/acs/" + order.id, "acs_method", "POST",
                    "acs_params", o("MD", order.id, "PaReq", Integer.toHexString(Objects.hash(order.id, number, total)),
                            "TermUrl", order.threeDsRedirectUrl == null ? "" : order.threeDsRedirectUrl));
            return o("status", "3ds", "three_ds_info", order.threeDsInfo);
        }
        markPaid(order);
        return o("status", "success", "success", order.payResult);
    }

    private static void markPaid(Order order) {
        order.status = "paid";
        order.threeDsInfo = null;
        order.payResult = o("id", order.id, "booking_url", null);
    }

    /** The stand-in bank page of 3-D Secure, and its confirmation. */
    private static Object acs(Req r, String[] parts) {
        Order order = ORDERS.get(parts[0]);
        if (order == null) return Resp.error(404, "no order " + parts[0]);
        if (parts.length > 1 && parts[1].equals("confirm")) {
            if ("3ds".equals(order.status)) markPaid(order);
            String term = order.threeDsRedirectUrl == null || order.threeDsRedirectUrl.isEmpty() ? r.base() + "/" : order.threeDsRedirectUrl;
            return new Resp(302, "text/plain; charset=utf-8", new byte[0])
                    .header("Location", term + (term.contains("?") ? "&" : "?") + "MD=" + order.id);
        }
        double total = round(order.fareTotals["standard".equals(order.fareId) ? 1 : 0] + order.extrasTotal);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>3-D Secure</title></head><body>"
                + "<h1>Payment confirmation</h1><p>Order " + order.id + ": " + total + "</p>"
                + "<form method=\"POST\" action=\"/assisted/v1/acs/" + order.id + "/confirm\">"
                + "<button id=\"confirm\" type=\"submit\">Confirm</button></form></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Object order(Order order) {
        return o("book_params", order.bookParams, "booked_ssr", order.ssr, "init_result", order.init, "three_ds_info", order.threeDsInfo,
                "pay_result", order.payResult, "status", order.status, "return_url", null);
    }

    private static String pnr(Order order) {
        String h = Integer.toString(Math.abs(order.id.hashCode()), 36).toUpperCase(Locale.ROOT);
        return (h + "XXXXXX").substring(0, 6);
    }

    private static boolean luhn(String digits) {
        if (digits.length() < 12) return false;
        int sum = 0;
        for (int k = 0; k < digits.length(); k++) {
            int n = digits.charAt(digits.length() - 1 - k) - '0';
            if (k % 2 == 1) { n *= 2; if (n > 9) n -= 9; }
            sum += n;
        }
        return sum % 10 == 0;
    }
}
