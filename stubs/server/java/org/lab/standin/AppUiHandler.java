// Stand-in for the help articles of the mobile-info server and the document recognition (Regula) service of the app.
package org.lab.standin;

import static org.lab.standin.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <ul>
 * <li>B/mobile-info/faq?locale: the help categories of data.json "faq" in that language (English when there are none).</li>
 * <li>POST B/regula/mrz (also B/regula/api/mrz): reads the two 44-character lines of a passport's machine-readable
 *     zone (TD3) that the posted image carries as text, in place of OCR, and answers their fields as
 *     MRZParsedResults XML (field types: 0 class, 2 number, 3 expiry, 5 birth, 8 surname, 9 given names, 12 sex,
 *     26 nationality). No such lines: 422.</li>
 * </ul>
 */
final class AppUiHandler {

    private static final Pattern TD3 = Pattern.compile("(P[A-Z0-9<][A-Z<]{3}[A-Z0-9<]{39})\\s*([A-Z0-9<]{44})");

    static Object handle(Req r) {
        switch (r.path) {
            case "/mobile-info/faq": return Resp.json(faq(r.q("locale", "en")));
            case "/regula/mrz": case "/regula/api/mrz": return mrz(r.body);
            default: return null;
        }
    }

    static JsonElement faq(String locale) {
        String lang = locale.toLowerCase().split("[-_]")[0];
        JsonElement byLang = data().getAsJsonObject("faq").get(lang);
        return byLang != null ? byLang : data().getAsJsonObject("faq").get("en");
    }

    static Object mrz(String body) {
        Matcher m = TD3.matcher(body.replaceAll("[^A-Z0-9<\\s]", ""));
        if (!m.find()) return Resp.error(422, "no machine-readable zone in the image");
        String l1 = m.group(1), l2 = m.group(2);
        String[] names = l1.substring(5).split("<<", 2);
        StringBuilder xml = new StringBuilder("<MRZParsedResults><Items>");
        item(xml, 0, l1.substring(0, 2).replace("<", ""));
        item(xml, 2, l2.substring(0, 9).replace("<", ""));
        item(xml, 26, l2.substring(10, 13).replace("<", ""));
        item(xml, 5, l2.substring(13, 19));
        item(xml, 12, l2.substring(20, 21).replace("<", ""));
        item(xml, 3, l2.substring(21, 27));
        item(xml, 8, names[0].replace("<", " ").trim());
        item(xml, 9, names.length > 1 ? names[1].replace("<", " ").trim() : "");
        xml.append("</Items></MRZParsedResults>");
        return new Resp(200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void item(StringBuilder xml, int type, String text) {
        xml.append("<Item><BufText>").append(text).append("</BufText><FieldType>").append(type)
                .append("</FieldType><LCID>0</LCID></Item>");
    }
}
