/*
 * Reads a JSON array of string arrays into an unmodifiable list of unmodifiable lists, shared
 * through the cache under the outer array's compact JSON text. On a miss, each row is built
 * separately with its strings passed through the string cache, and then the whole matrix is
 * stored. On a hit, the stored matrix is returned without reading any row.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a list of string lists (per segment, per flight); equal values share one unmodifiable
 * instance from the cache.
 */
public class StringMatrixCacheDeserializer implements JsonDeserializer<List<List<String>>> {

    private final SearchDataParsingCache cache;

    public StringMatrixCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public List<List<String>> deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonArray()) {
            throw new JsonParseException("a list of string lists expected: " + json);
        }
        String key = json.toString();
        List<List<String>> cached = cache.getStringMatrix(key);
        if (cached != null) {
            return cached;
        }
        List<List<String>> matrix = new ArrayList<>();
        for (JsonElement row : json.getAsJsonArray()) {
            // A JSON null row becomes a null entry, so later rows keep their original index:
            // [["A"],null,["B"]] gives rows 0 and 2 filled and row 1 null.
            if (row.isJsonNull()) {
                matrix.add(null);
                continue;
            }
            List<String> values = new ArrayList<>();
            // A row that is not an array makes getAsJsonArray throw IllegalStateException rather
            // than JsonParseException.
            for (JsonElement element : row.getAsJsonArray()) {
                values.add(element.isJsonNull() ? null : cache.getString(element.getAsString()));
            }
            // Each row is wrapped too, so a caller holding the shared matrix cannot change a row
            // either.
            matrix.add(Collections.unmodifiableList(values));
        }
        List<List<String>> result = Collections.unmodifiableList(matrix);
        cache.putStringMatrix(key, result);
        return result;
    }
}
