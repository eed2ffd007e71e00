package ru.cyvatix.core.search.parsing;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import ru.cyvatix.core.http.exception.ParseException;

/**
 * Shared part of the search-id and search-data streaming parsers: the Gson used for the nested
 * objects and the search id field both responses carry.
 */
public abstract class BaseSearchParser {

    public static final String SEARCH_ID = "search_id";

    protected Gson gson;

    protected String parseSearchId(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, String.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1010);
        }
    }
}
