// Stand-in for the app's authorization server (ru.cyvatix.api.authorization.AuthService): exchanges a social network's token for the app's JWT.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * POST authorizations.json under any prefix ending in /api/v1/android/{app}/ (AuthServiceFactory's base URL; a host
 * swap keeps it), body {provider, token, marker}: {jwt}. The provider must be one of the sign-in networks the app
 * offers and the token non-empty. The JWT's subject is a digest of provider and token, so the same sign-in gives the
 * same user again; ProfileHandler keys the user's settings and passengers by that JWT.
 */
final class AuthHandler {

    private static final Pattern AUTHORIZE = Pattern.compile("^(?:/[\\w.-]+)*?/api/v1/android/[\\w.-]+/authorizations\\.json$");
    private static final Set<String> PROVIDERS = Set.of("google", "vk", "facebook", "mail_ru", "ok", "wechat", "line", "twitter");

    static Object handle(Req r) {
        if (!AUTHORIZE.matcher(r.path).matches()) return null;
        if (!"POST".equals(r.method)) return Resp.error(405, r.method + " " + r.path);
        JsonObject in = r.json();
        String provider = s(in, "provider");
        String token = s(in, "token");
        if (provider == null || !PROVIDERS.contains(provider)) return Resp.error(422, "unknown provider " + provider);
        if (token == null || token.isEmpty()) return Resp.error(401, "token is required");
        String subject = digest(provider + ":" + token);
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
        String payload = b64("{\"sub\":\"" + subject + "\",\"provider\":\"" + provider + "\"}");
        String signature = digest(header + "." + payload).substring(0, 43);
        return Resp.json(o("jwt", header + "." + payload + "." + signature));
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
