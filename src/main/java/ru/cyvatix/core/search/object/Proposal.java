/*
 * Models one itinerary from search results: segments of flights, route and timing summaries, and
 * offers held in two-level nested maps. Two offer sets exist side by side. pureOffers holds the
 * offers as received, and pureOffer is chosen from it. offers is a deep copy that getOffers makes
 * lazily, and mainOffer is chosen from it. Both choices go through offerSelectionRule, so the rule
 * must be set before these are filled. Identity rests on sign, and flightsMap, offers and
 * proposalHash are built on first use and then reused without being rebuilt.
 */
package ru.cyvatix.core.search.object;

import android.util.Pair;

import androidx.annotation.NonNull;

import cyvatix.flights.search.engine.model.TicketTag;
import cyvatix.flights.search.layovers.Layover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import ru.cyvatix.core.http.utils.MD5;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.core.search.processing.ProposalHelperKt;
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;

public class Proposal {

    @Expose
    @SerializedName("segment")
    public List<ProposalSegment> segments;

    @Expose
    @SerializedName("is_direct")
    public boolean isDirect;

    @Expose
    @SerializedName("sign")
    public String sign;

    @Expose
    @SerializedName("total_duration")
    public int totalDuration;

    @SerializedName("validating_carrier")
    @Expose
    public String validatingCarrier;

    @Expose
    @SerializedName("max_stop_duration")
    public int maxStopDuration;

    @Expose
    @SerializedName("min_stop_duration")
    public int minStopDuration;

    @Expose
    @SerializedName("max_stops")
    public int maxStops;

    @Expose
    @SerializedName("popularity")
    public double popularity;

    @Expose
    @SerializedName("segment_durations")
    public List<Integer> segmentDurations;

    @Expose
    @SerializedName("segments_airports")
    public List<List<String>> segmentsAirports;

    @Expose
    @SerializedName("segments_time")
    public List<List<Long>> segmentsTime;

    @SerializedName("flight_weight")
    @Expose
    public float weight;

    @SerializedName("segments_rating")
    @Expose
    public float rating;

    @Expose
    @SerializedName("xterms")
    public LinkedHashMap<String, LinkedHashMap<String, Offer>> pureOffers;

    @Expose
    public Map<String, Integer> availableSeatsMap = new HashMap<>();

    @SerializedName("is_charter")
    @Expose
    public boolean isCharter;

    @Expose
    @SerializedName("tags")
    public ArrayList<TicketTag> tags;

    /**
     * Transient, so Gson neither reads nor writes it, and MinPriceRule applies until
     * setOfferSelectionRule replaces it. A new rule affects only later calls to setOffers,
     * setPureOffers and getBaggageOffer; offers already chosen stay as they are.
     */
    public transient OfferSelectionRule offerSelectionRule = MinPriceRule.INSTANCE;
    /**
     * Built from segments on first use by getAllFlights. It is not rebuilt when setSegments later
     * changes segments.
     */
    public Map<String, Flight> flightsMap;
    public Offer pureOffer;
    public Offer mainOffer;
    public LinkedHashMap<String, LinkedHashMap<String, Offer>> offers;
    /**
     * Holds the result of createSignFromEmail and stays null until that method runs.
     */
    public String proposalHashFromMail;
    /**
     * Cache for generateId. Once set, it is returned no matter which passengers are passed later.
     */
    public String proposalHash;

    public boolean inFavorites = false;
    public boolean isTrusted = false;

    /**
     * Also transient, so it starts as an empty map after deserialization. The copy constructor
     * does not carry it over.
     */
    public transient Map<Integer, Map<Pair<String, String>, Integer>> possibleFlightNumberInfo = new LinkedHashMap<>();

    /**
     * Builds a key from every flight across all segments, one piece per flight made of ddMM date,
     * operating carrier and number. Sorting the pieces before joining them makes the key
     * independent of segment and flight order. For example, a flight departing on 5 March with
     * carrier AB and number 123 contributes "0503AB123". No segments yields an empty string.
     */
    public void createSignFromEmail() {
        List<String> allDirectionIds = new LinkedList<>();
        for (int index = 0; index < getSegments().size(); index++) {
            allDirectionIds.addAll(getFlightDirectionIds(getSegmentFlights(index)));
        }
        Collections.sort(allDirectionIds);

        StringBuilder id = new StringBuilder();
        for (String directionId : allDirectionIds) {
            id.append(directionId);
        }
        proposalHashFromMail = id.toString();
    }

    /**
     * LinkedHashMap keeps segment order, then flight order within each segment. A repeated flight
     * id keeps its first position, but the later Flight object replaces the earlier one.
     */
    private void createFlightsMap() {
        flightsMap = new LinkedHashMap<>();
        for (ProposalSegment segment : segments) {
            for (Flight flight : segment.getFlights()) {
                flightsMap.put(flight.getFlightId(), flight);
            }
        }
    }

    private List<String> getFlightDirectionIds(List<Flight> flights) {
        // Formatting in UTC keeps the day and month from shifting with the device's time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMM");
        TimeZone UTCTimeZone = TimeZone.getTimeZone("Etc/UTC");
        dateFormat.setTimeZone(UTCTimeZone);

        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < flights.size(); i++) {
            ids.add(getFlightId(flights.get(i), dateFormat, UTCTimeZone));
        }
        return ids;
    }

    private String getFlightId(Flight flight, SimpleDateFormat dateFormat, TimeZone time_zone) {
        Calendar departureDate = Calendar.getInstance(time_zone);
        // The timestamp is taken as seconds. Multiplying by 1000L forces long arithmetic, so the
        // product in milliseconds cannot overflow an int.
        departureDate.setTimeInMillis(flight.getLocalDepartureTimestamp() * 1000L);
        return dateFormat.format(departureDate.getTime()) +
                flight.getOperatingCarrier() +
                flight.getNumber();
    }

    /**
     * If the search side is TYPE_CITY, any airport is accepted. If it is TYPE_AIRPORT, the two
     * codes must be equal. Any other type rejects.
     */
    private boolean airportFits(String segmentAirport, int segmentAirportType, String searchAirport) {
        return ((segmentAirportType == Segment.TYPE_AIRPORT && segmentAirport.equals(searchAirport)) || (segmentAirportType == Segment.TYPE_CITY));
    }

    /**
     * The route's index 0 is checked against the search origin and index 1 against the search
     * destination.
     */
    private boolean routeAirportsEquals(List<String> route, Segment searchSegment) {
        return airportFits(searchSegment.getOrigin(), searchSegment.getOriginType(), route.get(0)) && airportFits(searchSegment.getDestination(), searchSegment.getDestinationType(), route.get(1));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps subclasses from ever equaling a Proposal.
        if (o == null || Proposal.class != o.getClass()) return false;

        Proposal proposal = (Proposal) o;

        // Equality rests on sign alone, and two proposals with null signs are equal.
        return sign != null ? sign.equals(proposal.sign) : proposal.sign == null;

    }

    /**
     * Concatenates the first flight's carrier, the adult, child and infant counts, then the
     * carrier, number, arrival and departure of every flight, and last the carrier of the first
     * segment's final flight. The MD5 of that string is cached. For example, 2 adults, no children
     * or infants and one flight AB 123 give "AB200AB123", then its arrival and departure values,
     * then "AB". At least one flight is required, because get(0) is called.
     */
    public String generateId(Passengers passengers) {
        if (proposalHash == null) {
            StringBuilder carriers = new StringBuilder();
            carriers.append(getAllFlights().get(0).getOperatingCarrier());
            carriers.append(passengers.getAdults());
            carriers.append(passengers.getChildren());
            carriers.append(passengers.getInfants());
            for (Flight flight : getAllFlights()) {
                carriers.append(flight.getOperatingCarrier());
                carriers.append(flight.getNumber());
                carriers.append(flight.getLocalArrivalTimestamp());
                carriers.append(flight.getLocalDepartureTimestamp());
            }
            carriers.append(segments.get(0).getFlights().get(segments.get(0).getFlights().size() - 1).getOperatingCarrier());

            proposalHash = MD5.getInstance().hash(carriers.toString());
        }
        return proposalHash;
    }

    @NonNull
    public List<Flight> getAllFlights() {
        if (flightsMap == null) {
            createFlightsMap();
        }
        return new ArrayList<>(flightsMap.values());
    }

    @NonNull
    public List<Layover> getAllLayovers() {
        final List<Layover> layovers = new ArrayList<>();
        for (ProposalSegment segment : getSegments()) {
            layovers.addAll(segment.getLayovers());
        }
        return layovers;
    }

    /**
     * Flattens both map levels. Going through getOffers may trigger the lazy deep copy and the
     * choice of mainOffer.
     */
    @NonNull
    public List<Offer> getAvailableOffers() {
        final ArrayList<Offer> offers = new ArrayList<>();
        for (LinkedHashMap<String, Offer> gateToOffers : getOffers().values()) {
            offers.addAll(gateToOffers.values());
        }
        return offers;
    }

    public Map<String, Integer> getAvailableSeatsMap() {
        return availableSeatsMap;
    }

    /**
     * Applies the current rule to the baggage-bearing offers taken from getOffers. The result is
     * recomputed on every call and never stored.
     */
    public Offer getBaggageOffer() {
        return offerSelectionRule.applyTo(ProposalHelperKt.extractBaggageOffers(getOffers()));
    }

    public int getDurationInMinutes() {
        return totalDuration;
    }

    public Offer getMainOffer() {
        return mainOffer;
    }

    public int getMaxStopDuration() {
        return maxStopDuration;
    }

    public int getMaxStops() {
        return maxStops;
    }

    public int getMinStopDuration() {
        return minStopDuration;
    }

    /**
     * The first call deep-copies pureOffers through setOffers, which also sets mainOffer. Later
     * calls return the same map even if pureOffers has since changed.
     */
    public LinkedHashMap<String, LinkedHashMap<String, Offer>> getOffers() {
        if (offers == null) {
            setOffers(getPureOffers());
        }
        return offers;
    }

    public double getPopularity() {
        return popularity;
    }

    public Map<Integer, Map<Pair<String, String>, Integer>> getPossibleFlightNumberInfo() {
        return possibleFlightNumberInfo;
    }

    /**
     * Uses mainOffer's unified price first, then pureOffer's, then 0. mainOffer stays null until
     * getOffers or setOffers runs, so an earlier call falls back to the pure price.
     */
    public long getPrice() {
        return mainOffer != null ? mainOffer.getUnifiedPrice() : getPurePrice();
    }

    public String getProposalHashFromMail() {
        return proposalHashFromMail;
    }

    public Offer getPureOffer() {
        return pureOffer;
    }

    @NonNull
    public LinkedHashMap<String, LinkedHashMap<String, Offer>> getPureOffers() {
        return pureOffers;
    }

    public long getPurePrice() {
        return pureOffer != null ? pureOffer.getUnifiedPrice() : 0;
    }

    public float getRating() {
        return rating;
    }

    public List<Integer> getSegmentDurations() {
        return segmentDurations;
    }

    public List<Flight> getSegmentFlights(int index) {
        return segments.get(index).getFlights();
    }

    public List<ProposalSegment> getSegments() {
        return segments;
    }

    public List<List<String>> getSegmentsAirports() {
        return segmentsAirports;
    }

    public List<List<Long>> getSegmentsTime() {
        return segmentsTime;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Creates and keeps an empty list on the first call, so callers may add to the returned list.
     */
    @NonNull
    public ArrayList<TicketTag> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public String getValidatingCarrier() {
        return validatingCarrier;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public int hashCode() {
        // Hashes sign to match equals, giving 0 when sign is null.
        return sign != null ? sign.hashCode() : 0;
    }

    public boolean isCharter() {
        return isCharter;
    }

    /**
     * Walks the proposal's routes in order and checks each one against the search segment at the
     * same index. searchSegments must have at least as many entries as there are routes, and a
     * proposal with no routes returns true.
     */
    public boolean isContainsIatas(List<Segment> searchSegments) {
        final List<List<String>> routes = getSegmentsAirports();
        for (int i = 0; i < routes.size(); i++) {
            if (!routeAirportsEquals(routes.get(i), searchSegments.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A proposal counts as correct only with at least one segment and at least one entry in
     * pureOffers.
     */
    public boolean isCorrect() {
        return !(segments == null || segments.size() == 0 || pureOffers == null || pureOffers.size() == 0);
    }

    public boolean isDirect() {
        return isDirect;
    }

    @Deprecated
    public boolean isInFavorites() {
        return inFavorites;
    }

    public boolean isTrusted() {
        return isTrusted;
    }

    /**
     * Keeps one count per search id; a second call with the same id replaces the first count.
     */
    public void setAvailableSeatsCount(String searchUuid, Integer availableSeatsCount) {
        availableSeatsMap.put(searchUuid, availableSeatsCount);
    }

    public void setCharter(boolean charter) {
        isCharter = charter;
    }

    @Deprecated
    public void setInFavorites(boolean inFavorites) {
        this.inFavorites = inFavorites;
    }

    public void setIsDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public void setMaxStopDuration(int maxStopDuration) {
        this.maxStopDuration = maxStopDuration;
    }

    public void setMaxStops(int maxStops) {
        this.maxStops = maxStops;
    }

    public void setOfferSelectionRule(OfferSelectionRule offerSelectionRule) {
        this.offerSelectionRule = offerSelectionRule;
    }

    /**
     * Stores a deep copy and picks mainOffer from it, so the chosen Offer is an element of
     * this.offers.
     */
    public void setOffers(LinkedHashMap<String, LinkedHashMap<String, Offer>> offers) {
        this.offers = ProposalHelperKt.deepOffersCopy(offers);
        this.mainOffer = offerSelectionRule.applyTo(this.offers);
    }

    public void setPopularity(double popularity) {
        this.popularity = popularity;
    }

    /**
     * Stores the given map without copying it and chooses pureOffer from it using the current
     * rule.
     */
    public void setPureOffers(LinkedHashMap<String, LinkedHashMap<String, Offer>> pureOffers) {
        this.pureOffers = pureOffers;
        this.pureOffer = offerSelectionRule.applyTo(pureOffers);
    }

    public void setSegmentDurations(List<Integer> segmentDurations) {
        this.segmentDurations = segmentDurations;
    }

    public void setSegments(List<ProposalSegment> segments) {
        this.segments = segments;
    }

    public void setSegmentsAirports(List<List<String>> segmentsAirports) {
        this.segmentsAirports = segmentsAirports;
    }

    public void setSegmentsTime(List<List<Long>> segmentsTime) {
        this.segmentsTime = segmentsTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Copies the list, so later changes to the argument do not reach tags.
     */
    public void setTags(List<TicketTag> list) {
        this.tags = new ArrayList<>(list);
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTrusted(boolean isTrusted) {
        this.isTrusted = isTrusted;
    }

    /**
     * Takes the route, timing, sign, weight and flightsMap fields from trustedProposal by
     * reference. Offers, rating, popularity and tags stay as they were. Because sign changes,
     * equals and hashCode change too. A proposal held in a hash-based collection has to be removed
     * before this call and added back afterwards.
     */
    public void setTrustedProposalData(Proposal trustedProposal) {
        isDirect = trustedProposal.isDirect;
        maxStopDuration = trustedProposal.maxStopDuration;
        minStopDuration = trustedProposal.minStopDuration;
        maxStops = trustedProposal.maxStops;
        segments = trustedProposal.segments;
        segmentDurations = trustedProposal.segmentDurations;
        segmentsAirports = trustedProposal.segmentsAirports;
        segmentsTime = trustedProposal.segmentsTime;
        totalDuration = trustedProposal.totalDuration;
        validatingCarrier = trustedProposal.validatingCarrier;
        sign = trustedProposal.sign;
        flightsMap = trustedProposal.flightsMap;
        weight = trustedProposal.weight;
    }

    public void setValidatingCarrier(String validatingCarrier) {
        this.validatingCarrier = validatingCarrier;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Most fields are shared with copy by reference, including segments, offers, flightsMap,
     * availableSeatsMap and tags. pureOffers gets a new outer map over the same inner maps and
     * Offers. popularity, isTrusted, proposalHash and possibleFlightNumberInfo are not copied, so
     * generateId hashes again on the copy.
     */
    public Proposal(Proposal copy) {
        inFavorites = copy.inFavorites;
        isDirect = copy.isDirect;
        maxStopDuration = copy.maxStopDuration;
        minStopDuration = copy.minStopDuration;
        maxStops = copy.maxStops;
        segments = copy.segments;
        segmentDurations = copy.segmentDurations;
        segmentsAirports = copy.segmentsAirports;
        segmentsTime = copy.segmentsTime;
        if (copy.pureOffers != null) {
            pureOffers = new LinkedHashMap<>(copy.pureOffers);
        }
        totalDuration = copy.totalDuration;
        validatingCarrier = copy.validatingCarrier;
        sign = copy.sign;
        pureOffer = copy.pureOffer;
        offerSelectionRule = copy.offerSelectionRule;
        flightsMap = copy.flightsMap;
        mainOffer = copy.mainOffer;
        offers = copy.offers;
        weight = copy.weight;
        rating = copy.rating;
        proposalHashFromMail = copy.proposalHashFromMail;
        availableSeatsMap = copy.availableSeatsMap;
        isCharter = copy.isCharter;
        tags = copy.tags;
    }

    public Proposal() {
    }
}
