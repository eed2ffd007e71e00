// Stand-in for every server the app and the Travel SDK call: one loopback HTTP server, answers computed from data.json.
package org.lab.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One port, routed by path. With B = the URL that start() returns (http://127.0.0.1:PORT), each host's base URL is:
 * <ul>
 * <li>Travel SDK, every host (api.quaberen.com, autocomplete.*, places.*, results_url, tickets-api.*, api/yasen/engine.calbelor.com,
 *     image CDNs): B — its PathOverrideInterceptor swaps scheme/host/port and keeps the paths, which are unique here.</li>
 * <li>Flight search engine v2 (SearchServiceConfig.hostUrl, DevSettings.customSearchHost): B — the interface's paths are absolute
 *     (/search/v2/start, /search/v2/results).</li>
 * <li>Legacy flight engine (HostsConfig.flightEngineHost: SearchService, BuyApi): B/flights-engine/ —
 *     POST v1/search, GET v1/results?search_id=, GET v1/buy?search_id=&amp;gate=, GET v1/badges.</li>
 * <li>Places (PlacesService): B/places/ — GET v2/autocomplete?term&amp;locale&amp;types[]&amp;max, v2/nearest?locale[&amp;lat&amp;lon], v2/by_iata?iata=.</li>
 * <li>Min prices (MinPricesService): B/min-prices/ — GET v1/min_prices, v1/calendar, v1/calendar_min_prices
 *     (origin, destination, depart_date_min/max | depart_date | depart_months[], return_date, one_way, direct, currency).</li>
 * <li>Mobile info (MobileInfoApi.loadCurrencyRates): B/mobile-info/ — GET currency_rates?locale=.</li>
 * <li>Ticket side (AppTicketHandler): B/min-prices/ v1/nearest_prices; B/mobile-info/ autofill_gates, airlines, partners;
 *     planes (PlanesServiceFactory): B/planes/ — GET aircrafts.json, flight_stats.json, plane_stats.json, POST flight_info.json.</li>
 * <li>Currencies, countries, GeoIP (SDK's and app's missing services): B/info/ — GET currencies, countries?locale=, geoip?ip=&amp;locale=.</li>
 * <li>Hotels (com.calbelor CalbelorApi, the SDK's hotelapi): B — /whitelabels/app/hotels/v1/..., /badges/list; images /image_v2/..., /hl_gates/..., /static/cities/....</li>
 * <li>Agency and hotel booking pages (links handed out by clicks, buy and deeplinks): B/booking/{gate}.</li>
 * </ul>
 * Plain HTTP: clients' TLS helpers must be no-ops and cleartext allowed.
 */
public final class StandInServer {
    private HttpServer server;
    private ExecutorService pool;

    /** Starts on a free loopback port and returns its base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public synchronized String start() throws IOException {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            Json.data();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
            server.setExecutor(pool);
            server.createContext("/", this::serve);
            server.start();
        }
        return baseUrl();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public synchronized void stop() {
        if (server != null) { server.stop(0); pool.shutdownNow(); server = null; }
    }

    private void serve(HttpExchange ex) throws IOException {
        Json.Resp resp;
        try {
            Json.Req r = new Json.Req(ex);
            Object o = AppSearchHandler.handle(r);
            if (o == null) o = FlightsHandler.handle(r);
            if (o == null) o = PlacesHandler.handle(r);
            if (o == null) o = HotelsHandler.handle(r);
            if (o == null) o = AppTicketHandler.handle(r);
            if (o == null) o = AppUiHandler.handle(r);
            if (o == null) o = SubscriptionsHandler.handle(r);
            if (o == null) o = ProfileHandler.handle(r);
            if (o == null) o = AuthHandler.handle(r);
            if (o == null) o = BookingHandler.handle(r);
            resp = o == null ? Json.Resp.error(404, "no stand-in for " + r.method + " " + r.path) : o instanceof Json.Resp ? (Json.Resp) o : Json.Resp.json(o);
        } catch (RuntimeException e) {
            resp = Json.Resp.error(400, e.toString());
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(resp.code, resp.bytes.length == 0 ? -1 : resp.bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(resp.bytes); }
    }

    /** Runs until killed, printing the base URL. */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        System.out.println(s.start());
        Thread.currentThread().join();
    }
}
