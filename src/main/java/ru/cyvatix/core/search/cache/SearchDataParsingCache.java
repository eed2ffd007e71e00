package ru.cyvatix.core.search.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Flight;

/**
 * Values already read from search responses, so that the same flight, code or list repeated in
 * many proposals and chunks is held once in memory. Keyed by the JSON text of the value.
 */
public class SearchDataParsingCache {

    private final Map<String, String> strings = new HashMap<>();

    private final Map<String, Flight> flights = new HashMap<>();

    private final Map<String, List<String>> stringLists = new HashMap<>();

    private final Map<String, List<List<String>>> stringMatrices = new HashMap<>();

    public synchronized String getString(String value) {
        String cached = strings.get(value);
        if (cached == null) {
            strings.put(value, value);
            return value;
        }
        return cached;
    }

    public synchronized Flight getFlight(String json) {
        return flights.get(json);
    }

    public synchronized void putFlight(String json, Flight flight) {
        flights.put(json, flight);
    }

    public synchronized List<String> getStringList(String json) {
        return stringLists.get(json);
    }

    public synchronized void putStringList(String json, List<String> list) {
        stringLists.put(json, list);
    }

    public synchronized List<List<String>> getStringMatrix(String json) {
        return stringMatrices.get(json);
    }

    public synchronized void putStringMatrix(String json, List<List<String>> matrix) {
        stringMatrices.put(json, matrix);
    }
}
