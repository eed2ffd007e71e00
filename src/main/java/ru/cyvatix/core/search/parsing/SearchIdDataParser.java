/*
 * Reads one JSON object describing a started search into a SearchIdData, sending each known field
 * to a helper and skipping the rest. Each helper binds its value with the Gson instance and
 * rethrows any failure as a ParseException with its own code, so one bad field aborts the whole
 * parse. Unlike SearchDataParser, a null stream is an error here rather than an empty result.
 */
package ru.cyvatix.core.search.parsing;

import androidx.annotation.NonNull;

import cyvatix.flights.search.travelrestrictions.model.SearchResultTag;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.search.object.AirlineRules;
import ru.cyvatix.core.search.object.ResultsSegment;
import ru.cyvatix.core.search.object.SearchIdData;

public class SearchIdDataParser extends BaseSearchParser {

    public static final String USER_IP = "user_ip";
    public static final String SEGMENTS = "segments";
    public static final String CURRENCY_RATES = "currency_rates";
    public static final String AIRLINE_RULES = "airline_rules";
    public static final String OPEN_JAW = "open_jaw";
    public static final String TAGS = "tags";

    public SearchIdDataParser(Gson gson) {
        this.gson = gson;
    }

    public SearchIdData parseSearchIdDataJsonString(InputStream searchDataJson) throws IOException {
        if (searchDataJson == null) {
            ParseException pe = new ParseException("search data is null", 1001);
            throw pe;
        }

        JsonReader reader = new JsonReader(new InputStreamReader(searchDataJson));
        SearchIdData data = new SearchIdData();
        // The stream must hold a single object; beginObject throws if the top level is an array or
        // any other value.
        reader.beginObject();
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case SEARCH_ID:
                    data.setSearchId(parseSearchId(reader));
                    break;
                case USER_IP:
                    data.setUserIp(parseUserIp(reader));
                    break;
                case SEGMENTS:
                    data.setSegments(parseSegments(reader));
                    break;
                case CURRENCY_RATES:
                    data.setCurrencyRates(parseCurrencyRates(reader));
                    break;
                case AIRLINE_RULES:
                    data.setAirlineRules(parseAirlineRules(reader));
                    break;
                case OPEN_JAW:
                    data.setOpenJaw(parseOpenJaw(reader));
                    break;
                case TAGS:
                    data.setTags(parseTags(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Closing the JsonReader also closes the given stream.
        reader.close();

        return data;
    }

    /**
     * Any binding failure surfaces as ParseException code 1011.
     */
    private String parseUserIp(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, String.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1011);
            throw pe;
        }
    }

    /**
     * Each segment is read whole as a tree before binding, so a bad segment is dropped without
     * losing the reader's place; null segments are also dropped.
     */
    private List<ResultsSegment> parseSegments(JsonReader reader) throws ParseException {
        try {
            List<ResultsSegment> result = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                try {
                    JsonElement segmentElement = gson.fromJson(reader, JsonElement.class);
                    ResultsSegment segment = gson.fromJson(segmentElement, ResultsSegment.class);
                    if (segment != null) {
                        result.add(segment);
                    }
                } catch (JsonSyntaxException e) {
                    // The segment was already read whole as a tree, so the reader is past it.
                }
            }
            reader.endArray();
            return result;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1006);
            throw pe;
        }
    }

    /**
     * Keys are lower-cased with Locale.ROOT, so "USD" becomes "usd" on any device locale, and keys
     * that differ only in case keep the later value. A null, object or array value makes
     * nextDouble throw IllegalStateException, and that entry is skipped; other failures become
     * ParseException code 1012.
     */
    private Map<String, Double> parseCurrencyRates(JsonReader reader) throws ParseException {
        Map<String, Double> currencyRates = new HashMap<>();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                try {
                    currencyRates.put(name.toLowerCase(Locale.ROOT), reader.nextDouble());
                } catch (IllegalStateException e) {
                    reader.skipValue();
                    continue;
                }

                if (currencyRates.size() == 0) {
                    throw new ParseException("Currency_rates are broken",
                            1012);
                }
            }
            reader.endObject();

            return currencyRates;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1012);
            throw pe;

        }
    }

    /**
     * Only two-character keys are kept, e.g. "AB" but not "ABC"; other entries are skipped without
     * binding, and null rule values are dropped.
     */
    private Map<String, AirlineRules> parseAirlineRules(JsonReader reader) throws ParseException {
        try {
            Map<String, AirlineRules> baggageRules = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String code = reader.nextName();
                if (code == null || code.length() != 2) {
                    reader.skipValue();
                    continue;
                }

                AirlineRules rules = gson.fromJson(reader, AirlineRules.class);
                if (rules != null) {
                    baggageRules.put(code, rules);
                }
            }
            reader.endObject();
            return baggageRules;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1007);
            throw pe;
        }
    }

    /**
     * Same as SearchDataParser.parseOpenJaw, with the same error code 1009.
     */
    private Boolean parseOpenJaw(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, Boolean.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1009);
            throw pe;
        }
    }

    /**
     * Never returns null: a non-array value is skipped and an empty list returned, and binding
     * failures use code 1019.
     */
    @NonNull
    private List<SearchResultTag> parseTags(JsonReader reader) throws ParseException {
        try {
            List<SearchResultTag> tags = new ArrayList<>();
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    SearchResultTag tag = gson.fromJson(reader, SearchResultTag.class);
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }

            return tags;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1019);
            throw pe;
        }
    }
}
