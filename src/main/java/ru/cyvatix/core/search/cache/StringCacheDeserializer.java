package ru.cyvatix.core.search.cache;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a string and returns the instance already in the cache when the same text was read before.
 */
public class StringCacheDeserializer implements JsonDeserializer<String> {

    private final SearchDataParsingCache cache;

    public StringCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonPrimitive()) {
            // Objects or arrays where a string is declared keep their JSON text.
            return cache.getString(json.toString());
        }
        return cache.getString(json.getAsString());
    }
}
