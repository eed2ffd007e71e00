/*
 * Computes figures about the current search results in one pass over the proposals plus one sort
 * by popularity, then publishes them in volatile fields that callers read through getters. Every
 * getter returns null until calculateMetrics has run once. Each later call replaces all four
 * values, but it writes them one after another rather than as a unit. Baggage figures look only at
 * each proposal's main offer and its minimum baggage info.
 */
package ru.cyvatix.repositories.searching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;

/**
 * Figures about the results of the current search, computed each time new search data arrives
 * (calculateMetrics) and read by badges, tips and statistics. All are null until the first
 * calculation.
 */
@Singleton
public class SearchMetricsRepository {

    /**
     * Sizes of the popularity tops; when the result list is shorter than a top, all of its tickets
     * are counted.
     */
    private static final int TOP_25 = 25;
    private static final int TOP_50 = 50;

    /** How many baggage-included tickets are among the most popular ones. */
    public static final class BaggageTicketCount {
        public final int amongTop25;
        public final int amongTop50;

        public BaggageTicketCount(int amongTop25, int amongTop50) {
            this.amongTop25 = amongTop25;
            this.amongTop50 = amongTop50;
        }

        public int getAmongTop25() {
            return amongTop25;
        }

        public int getAmongTop50() {
            return amongTop50;
        }
    }

    /**
     * Volatile so that values written by calculateMetrics on one thread are visible to getters on
     * another; each field is replaced as a whole, never changed in place.
     */
    @Nullable private volatile Float baggageInfoCoverage;
    @Nullable private volatile Long cheapestTicketPrice;
    @Nullable private volatile Integer directTicketsCount;
    @Nullable private volatile BaggageTicketCount popularBaggageTicketCount;

    @Inject
    public SearchMetricsRepository() {
    }

    public void calculateMetrics(@NonNull SearchData searchData) {
        // A search without a proposal list counts as empty: coverage 0, cheapest price null,
        // direct count 0 and both baggage counts 0.
        List<Proposal> proposals = searchData.getProposals() == null
                ? Collections.<Proposal>emptyList() : searchData.getProposals();
        int withBaggageInfo = 0;
        int direct = 0;
        Long cheapest = null;
        for (Proposal proposal : proposals) {
            BaggageInfo.Type type = bagsType(proposal);
            // A null type (no main offer or no baggage info) and an explicit NO_BAGGAGE_INFO both
            // count as not covered.
            if (type != null && type != BaggageInfo.Type.NO_BAGGAGE_INFO) {
                withBaggageInfo++;
            }
            if (proposal.isDirect()) {
                direct++;
            }
            // The null start lets the first proposal set the price, and strict less-than keeps the
            // minimum, e.g. prices 500, 300, 300 give 300.
            if (cheapest == null || proposal.getPrice() < cheapest) {
                cheapest = proposal.getPrice();
            }
        }
        // Example: 3 of 4 tickets with baggage info give 0.75; the empty check avoids 0/0, which
        // as a float would be NaN.
        baggageInfoCoverage = proposals.isEmpty() ? 0f : (float) withBaggageInfo / proposals.size();
        cheapestTicketPrice = cheapest;
        directTicketsCount = direct;

        // Sorted on a copy so the search data's own list keeps its order; the swapped arguments
        // sort descending, so popularity 0.9 comes before 0.4.
        List<Proposal> byPopularity = new ArrayList<>(proposals);
        Collections.sort(byPopularity, (first, second) -> Double.compare(second.getPopularity(), first.getPopularity()));
        popularBaggageTicketCount = new BaggageTicketCount(
                countBaggageIncluded(byPopularity, TOP_25),
                countBaggageIncluded(byPopularity, TOP_50));
    }

    /** The share (0..1) of tickets whose main offer tells whether baggage is included. */
    @Nullable
    public Float getBaggageInfoCoverage() {
        return baggageInfoCoverage;
    }

    /** The lowest ticket price (unified, for all passengers). */
    @Nullable
    public Long getCheapestTicketPrice() {
        return cheapestTicketPrice;
    }

    @Nullable
    public Integer getDirectTicketsCount() {
        return directTicketsCount;
    }

    @Nullable
    public BaggageTicketCount getPopularBaggageTicketCount() {
        return popularBaggageTicketCount;
    }

    private static int countBaggageIncluded(List<Proposal> proposals, int top) {
        int count = 0;
        // The subList end is capped at the list size, so with 30 tickets the top 50 counts all 30.
        for (Proposal proposal : proposals.subList(0, Math.min(top, proposals.size()))) {
            if (bagsType(proposal) == BaggageInfo.Type.BAGGAGE_INCLUDED) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    private static BaggageInfo.Type bagsType(Proposal proposal) {
        Offer offer = proposal.getMainOffer();
        if (offer == null || offer.getMinBaggageInfo() == null) {
            return null;
        }
        return offer.getMinBaggageInfo().getBagsType();
    }
}
