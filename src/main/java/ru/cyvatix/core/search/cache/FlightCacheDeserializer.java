package ru.cyvatix.core.search.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.cyvatix.core.search.object.Flight;

/**
 * Reads a flight; the same flight met again (same JSON) in another proposal or chunk is the
 * instance already read.
 */
public class FlightCacheDeserializer implements JsonDeserializer<Flight> {

    private final SearchDataParsingCache cache;

    /**
     * Flights themselves are read by a Gson without this adapter, which would otherwise call
     * itself; their strings still go through the cache.
     */
    private final Gson flightGson;

    public FlightCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
        this.flightGson = new GsonBuilder()
                .registerTypeAdapter(String.class, new StringCacheDeserializer(cache))
                .create();
    }

    @Override
    public Flight deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String key = json.toString();
        Flight cached = cache.getFlight(key);
        if (cached != null) {
            return cached;
        }
        Flight flight = flightGson.fromJson(json, Flight.class);
        cache.putFlight(key, flight);
        return flight;
    }
}
