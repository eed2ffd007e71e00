// Stand-in for the app's personal-account server (ru.cyvatix.api.profile.ProfileService, NotificationsService), its mobile-tracking server (MobileTrackingService) and its mailing server (MailingService).
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The user is the JWT of the "Authorization: Bearer ..." header (no header: one guest user); each user's settings and
 * passengers are kept while the server runs.
 * <ul>
 * <li>ProfileServiceFactory's paths, under any prefix ending in /api/v1/android/{app}/ (a host swap keeps it):
 *     GET user.json {id, name, photo, is_first_login} (is_first_login until the settings are first actualized);
 *     GET user/settings.json {currency, locale, email, region, phone_number, flights_prices_display_mode}
 *     (defaults: usd, en, the region of ?region= or US); PATCH user/settings/actualize.json {settings}: the non-null
 *     fields replace the stored ones (currency checked against data.json's currencies, region against its countries);
 *     GET user/passengers.json: the stored passengers; PUT user/passengers/actualize.json {passengers}: replaces them.</li>
 * <li>NotificationsService: PATCH notifications/{id}/open.json, receive.json, deliver.json: 204, counted per notification.</li>
 * <li>MobileTrackingApi.HOST: POST .../v1/installs (MobileTrackingParams) and .../v1/sdk_installs: 204; installs are counted.</li>
 * <li>MailingServiceFactory.HOST: PUT .../api/v1/subscribers?token= {email, locale}: 204, the address kept per token; no email: 400.</li>
 * </ul>
 */
final class ProfileHandler {

    private static final Pattern ACCOUNT = Pattern.compile("^(?:/[\\w.-]+)*?/api/v1/android/[\\w.-]+/(user\\.json|user/settings\\.json|user/settings/actualize\\.json|user/passengers\\.json|user/passengers/actualize\\.json|notifications/([^/]+)/(open|receive|deliver)\\.json)$");
    private static final Pattern MAILING = Pattern.compile("^(?:/[\\w.-]+)*?/api/v1/subscribers$");
    private static final Pattern TRACKING = Pattern.compile("^(?:/[\\w.-]+)*?/v1/(installs|sdk_installs)$");

    static final Map<String, JsonObject> SETTINGS = new ConcurrentHashMap<>();
    static final Map<String, JsonArray> PASSENGERS = new ConcurrentHashMap<>();
    static final Map<String, Integer> NOTIFICATION_EVENTS = new ConcurrentHashMap<>();
    static final Map<String, Integer> INSTALLS = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> MAILING_SUBSCRIBERS = new ConcurrentHashMap<>();

    static Object handle(Req r) {
        Matcher t = TRACKING.matcher(r.path);
        if (t.matches() && "POST".equals(r.method)) {
            INSTALLS.merge(t.group(1), 1, Integer::sum);
            return noContent();
        }
        if (MAILING.matcher(r.path).matches() && "PUT".equals(r.method)) {
            JsonObject b = r.json();
            if (s(b, "email") == null || s(b, "email").isEmpty()) return Resp.error(400, "email is required");
            MAILING_SUBSCRIBERS.put(r.q("token", "anonymous"), b);
            return noContent();
        }
        Matcher m = ACCOUNT.matcher(r.path);
        if (!m.matches()) return null;
        String user = user(r);
        if (m.group(2) != null) {
            if (!"PATCH".equals(r.method)) return Resp.error(405, r.method + " " + r.path);
            NOTIFICATION_EVENTS.merge(m.group(2) + "/" + m.group(3), 1, Integer::sum);
            return noContent();
        }
        switch (m.group(1) + " " + r.method) {
            case "user.json GET":
                return Resp.json(o("id", user, "name", user.equals("guest") ? null : "Traveller " + user.substring(0, Math.min(6, user.length())),
                        "photo", null, "is_first_login", !SETTINGS.containsKey(user)));
            case "user/settings.json GET":
                return Resp.json(settings(user, r));
            case "user/settings/actualize.json PATCH": {
                JsonObject in = obj(r.json(), "settings");
                if (in == null) return Resp.error(400, "settings are required");
                JsonObject s = settings(user, r);
                for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                    if (e.getValue().isJsonNull()) continue;
                    String v = e.getValue().getAsString();
                    if (e.getKey().equals("currency") && obj(obj(data(), "currencies"), v.toLowerCase(Locale.ROOT)) == null)
                        return Resp.error(422, "unknown currency " + v);
                    if (e.getKey().equals("region") && country(v) == null) return Resp.error(422, "unknown region " + v);
                    s.addProperty(e.getKey(), e.getKey().equals("currency") ? v.toLowerCase(Locale.ROOT) : v);
                }
                SETTINGS.put(user, s);
                return noContent();
            }
            case "user/passengers.json GET":
                return Resp.json(PASSENGERS.getOrDefault(user, new JsonArray()));
            case "user/passengers/actualize.json PUT": {
                JsonArray list = ja(r.json(), "passengers");
                PASSENGERS.put(user, list.deepCopy());
                return noContent();
            }
            default:
                return Resp.error(405, r.method + " " + r.path);
        }
    }

    private static Resp noContent() { return new Resp(204, "application/json; charset=utf-8", new byte[0]); }

    private static String user(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) return "guest";
        return Integer.toHexString(auth.substring(7).hashCode());
    }

    /** The stored settings, or the defaults (not stored until actualized). */
    private static JsonObject settings(String user, Req r) {
        JsonObject s = SETTINGS.get(user);
        if (s != null) return s.deepCopy();
        JsonObject d = new JsonObject();
        d.addProperty("currency", "usd");
        d.addProperty("locale", "en");
        d.add("email", null);
        String region = r.q("region");
        d.addProperty("region", region != null && country(region) != null ? region.toUpperCase(Locale.ROOT) : "US");
        d.add("phone_number", null);
        d.addProperty("flights_prices_display_mode", "per_one_passenger");
        return d;
    }
}
