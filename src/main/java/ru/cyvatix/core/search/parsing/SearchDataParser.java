/*
 * Reads a streamed JSON array of search result chunks into SearchData objects, one per array
 * element. parseSearchData walks each object's fields and hands each to a helper that binds it
 * with the shared Gson instance and turns any failure into a ParseException with its own numeric
 * code; unknown fields are skipped. Proposals get extra work: invalid ones are counted, offers are
 * sorted by price and re-keyed, and a seats count and a flight number map are filled in. After
 * each object the incorrect-proposal count goes to the static listener, and the LayoverComposer
 * then finishes the data.
 */
package ru.cyvatix.core.search.parsing;

import android.util.Pair;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.search.LayoverComposer;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.FlightInfo;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;

public class SearchDataParser extends BaseSearchParser {

    public static final String PROPOSALS = "proposals";
    public static final String AIRLINES = "airlines";
    public static final String AIRPORTS = "airports";
    public static final String GATES_INFO = "gates_info";
    public static final String STATUS = "status";
    public static final String OPEN_JAW = "open_jaw";
    public static final String FLIGHT_INFO = "flight_info";
    public static final String META = "meta";
    public static final String CHUNK_ID = "chunk_id";
    public static final String TAGS = "tags";

    /**
     * Static, so one listener is shared by every parser instance and stays set until replaced.
     */
    public static IncorrectProposalListener incorrectProposalListener;

    public static void setIncorrectProposalListener(IncorrectProposalListener incorrectProposalListener) {
        SearchDataParser.incorrectProposalListener = incorrectProposalListener;
    }

    /**
     * Incremented in parseProposals and never reset by this class, so the number reported after
     * each SearchData is a running total for this parser instance.
     */
    public int incorrectProposalsCount;

    public final LayoverComposer layoverComposer;

    public SearchDataParser(Gson gson) {
        this.layoverComposer = new LayoverComposer();
        this.gson = gson;
    }

    /**
     * Returns the smallest seat count over all flights, or null as soon as one flight's seats
     * cannot be parsed; seats "5" and "3" give 3, while "5" and null give null. A proposal with no
     * flights returns Integer.MAX_VALUE.
     */
    private Integer getAvailableSeatsCount(Proposal proposal) {
        Integer availableSeatsCount = Integer.MAX_VALUE;
        List<Flight> flights = proposal.getAllFlights();
        for (Flight flight : flights) {
            Integer flightSeatsCount = parseAvailableSeatsCount(flight);

            if (flightSeatsCount != null) {
                availableSeatsCount = Math.min(availableSeatsCount, flightSeatsCount);
            } else {
                return null;
            }
        }
        return availableSeatsCount;
    }

    /**
     * Catches any exception, so a null or non-numeric seats string yields null instead of failing
     * the proposal.
     */
    private Integer parseAvailableSeatsCount(Flight flight) {
        try {
            return Integer.parseInt(flight.getSeats());
        } catch (Exception ignored) {
            // ignored
        }

        return null;
    }

    /**
     * Expects the reader to be at the start of one object and leaves it just past that object's
     * closing brace, which lets the caller loop over the array.
     */
    private SearchData parseSearchData(JsonReader reader) throws IOException {
        final SearchData data = new SearchData();
        reader.beginObject();
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case SEARCH_ID:
                    data.setSearchId(parseSearchId(reader));
                    break;
                case CHUNK_ID:
                    data.setChunkId(parseChunkId(reader));
                    break;
                case PROPOSALS:
                    data.setProposals(parseProposals(reader));
                    break;
                case AIRLINES:
                    data.setAirlines(parseAirlines(reader));
                    break;
                case AIRPORTS:
                    data.setAirports(parseAirports(reader));
                    break;
                case GATES_INFO:
                    data.setGatesInfo(parseGatesInfo(reader));
                    break;
                case STATUS:
                    data.setStatus(parseStatus(reader));
                    break;
                case OPEN_JAW:
                    data.setOpenJaw(parseOpenJaw(reader));
                    break;
                case FLIGHT_INFO:
                    data.setFlightInfo(parseFlightInfo(reader));
                    break;
                case META:
                    data.setMetaInf(parseMetaInf(reader));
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

        if (incorrectProposalListener != null) {
            incorrectProposalListener.onIncorrectProposalCountUpdated(data.getSearchId(), incorrectProposalsCount);
        }

        // Layovers are composed only after the whole object is read, so every field is present
        // whatever its order in the JSON.
        layoverComposer.compose(data);
        return data;
    }

    /**
     * Maps each key of the object to its FlightInfo and drops JSON null values; any exception,
     * including IO errors, becomes ParseException code 1018 and aborts the whole parse.
     */
    private Map<String, FlightInfo> parseFlightInfo(JsonReader reader) throws ParseException {
        try {
            Map<String, FlightInfo> flightInfoMap = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String flightNumber = reader.nextName();
                if (flightNumber == null) {
                    reader.skipValue();
                    continue;
                }
                FlightInfo flightInfo = gson.fromJson(reader, FlightInfo.class);
                if (flightInfo != null) {
                    flightInfoMap.put(flightNumber, flightInfo);
                }
            }
            reader.endObject();
            return flightInfoMap;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1018);
            throw pe;
        }
    }

    /**
     * A value that is not an array, such as null or an object, is skipped and yields an empty list
     * instead of an error.
     */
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

    /**
     * The single-value helpers that follow differ only in target type and in the error code
     * attached when binding fails.
     */
    private Boolean parseOpenJaw(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, Boolean.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1009);
            throw pe;
        }
    }

    private String parseChunkId(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, String.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1000);
            throw pe;
        }
    }

    private MetaInf parseMetaInf(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, MetaInf.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1013);
            throw pe;
        }
    }

    private String parseStatus(JsonReader reader) throws ParseException {
        try {
            return gson.fromJson(reader, String.class);
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1008);
            throw pe;
        }
    }

    /**
     * Gates whose value is null or whose label is empty are left out, and each kept gate takes its
     * key as its id. A null label throws inside the try and surfaces as ParseException code 1005.
     */
    private Map<String, GateData> parseGatesInfo(final JsonReader reader) throws ParseException {
        try {
            Map<String, GateData> gates = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String id = reader.nextName();
                if (id == null) {
                    reader.skipValue();
                    continue;
                }
                final GateData gateData = gson.fromJson(reader, GateData.class);

                if (gateData == null || gateData.getLabel().length() == 0) {
                    continue;
                }

                gateData.setId(id);
                gates.put(id, gateData);
            }
            reader.endObject();
            return gates;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1005);
            throw pe;
        }
    }

    private Map<String, AirportData> parseAirports(JsonReader reader) throws ParseException {
        try {
            Map<String, AirportData> airports = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String code = reader.nextName();
                // Only three-character keys are kept, e.g. "ABC" but not "ABCD"; other entries are
                // skipped without binding.
                if (code == null || code.length() != 3) {
                    reader.skipValue();
                    continue;
                }

                AirportData airport = gson.fromJson(reader, AirportData.class);
                if (airport != null) {
                    airports.put(code, airport);
                }
            }
            reader.endObject();
            return airports;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1004);
            throw pe;
        }
    }

    /**
     * Unlike airports, every key is kept; only null values are dropped.
     */
    private Map<String, AirlineData> parseAirlines(JsonReader reader) throws ParseException {
        try {
            Map<String, AirlineData> airlines = new HashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String code = reader.nextName();
                if (code == null) {
                    reader.skipValue();
                    continue;
                }

                AirlineData airline = gson.fromJson(reader, AirlineData.class);
                if (airline != null) {
                    airlines.put(code, airline);
                }
            }
            reader.endObject();
            return airlines;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1003);
            throw pe;
        }
    }

    private List<Proposal> parseProposals(JsonReader reader) throws ParseException {
        try {
            List<Proposal> result = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                try {
                    // Reading a tree first moves the reader past the whole proposal, so a binding
                    // failure is caught for that proposal alone without losing the reader's place
                    // in the array.
                    JsonElement proposalElement = gson.fromJson(reader, JsonElement.class);
                    Proposal proposal = gson.fromJson(proposalElement, Proposal.class);
                    // Null or incorrect proposals are counted and dropped; proposals lost to
                    // JsonSyntaxException are not counted.
                    if (proposal == null || !proposal.isCorrect()) {
                        incorrectProposalsCount++;
                        continue;
                    }
                    result.add(proposal);

                    Map<String, LinkedHashMap<String, Offer>> offersMap = proposal.getPureOffers();
                    // An explicit iterator lets null or empty trip classes be removed during the
                    // loop; each remaining class gets the sorted, URL-keyed copy of its offers.
                    for (Iterator<String> iterator = offersMap.keySet().iterator(); iterator.hasNext(); ) {
                        String tripClass = iterator.next();
                        LinkedHashMap<String, Offer> map = offersMap.get(tripClass);
                        if (map != null && !map.isEmpty()) {
                            map = sortAndFixOffers(map);
                            offersMap.put(tripClass, map);
                        } else {
                            iterator.remove();
                        }
                    }

                    // Takes the first remaining trip class; if every class was removed no seats
                    // count is set.
                    if (!offersMap.isEmpty()) {
                        String tripClass = offersMap.keySet().iterator().next();
                        Integer seatsCount = getAvailableSeatsCount(proposal);
                        if (seatsCount != null) {
                            proposal.setAvailableSeatsCount(tripClass, seatsCount);
                        }
                    }

                    List<Flight> allFlights = proposal.getAllFlights();

                    // For each flight index, a new single-entry map records the operating carrier
                    // and flight number pair with value 1, keyed by the flight's position in
                    // getAllFlights.
                    for (int i = 0; i < allFlights.size(); i++) {
                        Flight currentFlight = allFlights.get(i);

                        Map<Pair<String, String>, Integer> flightMap = new HashMap<>();
                        Pair<String, String> pair = new Pair<>(
                                currentFlight.getOperatingCarrier(), currentFlight.getNumber());
                        flightMap.put(pair, 1);
                        proposal.getPossibleFlightNumberInfo().put(i, flightMap);
                    }

                } catch (JsonSyntaxException e) {
                    // The proposal was already read whole as a tree, so the reader is past it.
                }
            }
            reader.endArray();
            return result;
        } catch (Exception e) {
            ParseException pe = new ParseException(e.getMessage(), 1002);
            throw pe;
        }
    }

    /**
     * A null URL throws here, and parseProposals reports that as a failure of the whole list.
     */
    private String getFixedOfferKey(Offer offer) {
        return offer.getUrl().toString();
    }

    /**
     * Sorts by ascending unified price, e.g. 300, 100, 200 become 100, 200, 300; Collections.sort
     * is stable, so equal prices keep their input order. If two offers share a URL, the later
     * offer's value replaces the earlier one, but the key keeps the earlier, cheaper position.
     */
    private LinkedHashMap<String, Offer> sortAndFixOffers(Map<String, Offer> offers) {
        List<Map.Entry<String, Offer>> offersList = new LinkedList<>(offers.entrySet());
        Collections.sort(offersList, new Comparator<Map.Entry<String, Offer>>() {
            @Override
            public int compare(Map.Entry<String, Offer> first, Map.Entry<String, Offer> second) {
                return first.getValue().getUnifiedPrice().compareTo(second.getValue().getUnifiedPrice());
            }
        });

        LinkedHashMap<String, Offer> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, Offer> offerEntry : offersList) {
            Offer offer = offerEntry.getValue();
            sortedMap.put(getFixedOfferKey(offer), offer);
        }
        return sortedMap;
    }

    /**
     * Returns an empty list for a null stream; otherwise expects a top-level JSON array of
     * objects. Closing the JsonReader also closes the given stream.
     */
    public List<SearchData> parseSearchDataJsonString(final InputStream searchDataJson) throws IOException {
        List<SearchData> dataList = new ArrayList<>();
        JsonReader reader;
        if (searchDataJson == null) {
            return dataList;
        }

        reader = new JsonReader(new InputStreamReader(searchDataJson));
        reader.beginArray();
        while (reader.hasNext()) {
            SearchData data = parseSearchData(reader);
            dataList.add(data);
        }
        reader.endArray();
        reader.close();


        return dataList;
    }

}
