/*
 * A mutable holder that search statistics fill in step by step and read when the search ends.
 * Callers set the nullable fields straight; null means the value was not collected. The nested
 * params and network-error holders are created with the object and never replaced. Aircraft
 * coverage is the one value computed here, from the flights and the known aircraft models.
 */
package ru.cyvatix.statistics.data;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Flight;

/**
 * What the statistics of one search collect between its start and its end: where it came from,
 * its params, the results (counts, prices, coverage), what the user saw and whether the network
 * failed. A new one is made for every search.
 */
public class SearchStatisticsData {

    @Nullable
    public SearchRequestData searchRequestData;

    @Nullable
    public ExpectedMinPriceData expectedMinPrice;

    @Nullable
    public Long actualPrice;

    /**
     * Final and created with the data, so callers fill it in place rather than assign a new one.
     */
    public final SearchParamsStatisticsData searchParamsData = new SearchParamsStatisticsData();

    /**
     * Always present even without a failure, so hasNetworkError, not a null check, tells whether
     * its fields mean anything.
     */
    public final SearchNetworkErrorData networkErrorData = new SearchNetworkErrorData();

    public boolean hasNetworkError = false;

    /**
     * Counts keyed by a string, filled in place through the live map that
     * getIncorrectProposalsCounts returns.
     */
    public final Map<String, Integer> incorrectProposalsCounts = new HashMap<>();

    @Nullable
    public String searchId;

    @Nullable
    public String adid;

    @Nullable
    public String country;

    public boolean isCanceled = false;

    public boolean favouritedDirection = false;

    @Nullable
    public Long duration;

    public int numResults = 0;

    @Nullable
    public Long lowestPrice;

    @Nullable
    public Long highestPrice;

    @Nullable
    public Integer numAirlines;

    @Nullable
    public Integer numAlliances;

    @Nullable
    public Integer numAirports;

    @Nullable
    public Integer numAgencies;

    @Nullable
    public Boolean directFlightsPresent;

    /**
     * Whole percent from 0 to 100, set only by setAircraftsCoverage.
     */
    @Nullable
    public Integer aircraftCoveragePercent;

    @Nullable
    public List<String> adsList;

    @Nullable
    public String ixdeliaPromo;

    public boolean isNoAirportsDepartureCity = false;

    public boolean isNoAirportsArrivalCity = false;

    @Nullable
    public String noAirportsDepartureCityCode;

    @Nullable
    public String noAirportsArrivalCityCode;

    @Nullable
    public Float baggageInfoCoverage;

    @Nullable
    public List<String> badgesInfo;

    @Nullable
    public Integer directTicketsCount;

    @Nullable
    public List<String> expressFiltersList;

    @Nullable
    public List<String> tipCardsList;

    /**
     * These getters expose the "is" fields under names without that prefix.
     */
    public boolean getCanceled() {
        return isCanceled;
    }

    public boolean getNoAirportsDepartureCity() {
        return isNoAirportsDepartureCity;
    }

    public boolean getNoAirportsArrivalCity() {
        return isNoAirportsArrivalCity;
    }

    public void setHasNetworkError(boolean hasNetworkError) {
        this.hasNetworkError = hasNetworkError;
    }

    public Map<String, Integer> getIncorrectProposalsCounts() {
        return incorrectProposalsCounts;
    }

    public void setFavouritedDirection(boolean favouritedDirection) {
        this.favouritedDirection = favouritedDirection;
    }

    /**
     * The share of the flights, in percent, whose aircraft model is known.
     */
    public void setAircraftsCoverage(List<Flight> flights, Collection<String> knownEquipment) {
        // With no flights the share is unknown, not zero, and skipping here also avoids a division
        // by zero.
        if (flights.isEmpty()) {
            aircraftCoveragePercent = null;
            return;
        }
        int known = 0;
        for (Flight flight : flights) {
            // A flight with no equipment counts as unknown.
            if (flight.getEquipment() != null && knownEquipment.contains(flight.getEquipment())) {
                known++;
            }
        }
        // Integer division truncates. For example, 2 known of 3 flights gives 200 / 3 = 66.
        aircraftCoveragePercent = known * 100 / flights.size();
    }
}
