/*
 * Turns a JSON array of strings into a shared, unmodifiable List<String>, using the array's
 * compact JSON text as the cache key. A hit returns the stored list directly. A miss builds the
 * list, passes each element through the string cache so equal strings become one instance, and
 * stores the wrapped result under that key before returning it.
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
 * Reads a list of strings; equal lists share one unmodifiable instance from the cache.
 */
public class StringListCacheDeserializer implements JsonDeserializer<List<String>> {

    private final SearchDataParsingCache cache;

    public StringListCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Only arrays are accepted: a lone string or an object fails the parse instead of being
        // read as a one-item list.
        if (!json.isJsonArray()) {
            throw new JsonParseException("a list of strings expected: " + json);
        }
        // Gson writes the element compactly, so arrays that differ only in whitespace get the same
        // key.
        String key = json.toString();
        List<String> cached = cache.getStringList(key);
        if (cached != null) {
            return cached;
        }
        List<String> list = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            // JSON null elements stay null in the list rather than being read as text.
            list.add(element.isJsonNull() ? null : cache.getString(element.getAsString()));
        }
        List<String> result = Collections.unmodifiableList(list);
        cache.putStringList(key, result);
        return result;
    }
}
