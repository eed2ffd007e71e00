/*
 * compose walks the pure offers and the offers of each proposal, and fills in only offers that
 * lack baggage info. For each such offer, composeOffer parses one allowance per flight with
 * BaggageParser. It reduces each segment's flights to the smallest allowance, then reduces those
 * segment minimums to the trip minimum. rank and the comparator in smallest define smaller:
 * baggage type first, then counts and weights.
 */
package ru.cyvatix.core.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.object.ProposalSegmentBaggageInfo;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.parsing.BaggageParser;

/**
 * Builds the baggage info of every offer from its raw per-flight strings (flights_baggage and
 * flights_handbags, indexed segment then flight): each flight's allowance, the smallest per
 * segment, and the smallest over the whole trip. Offers that already have it are left as they are.
 */
public class BaggageComposer {

    private BaggageComposer() {
    }

    public static void compose(SearchData searchData) {
        // getProposals is iterated without a null check, so searchData must carry a proposal list.
        for (Proposal proposal : searchData.getProposals()) {
            composeOffers(proposal, proposal.getPureOffers());
            composeOffers(proposal, proposal.getOffers());
        }
    }

    private static void composeOffers(Proposal proposal,
                                      Map<String, ? extends Map<String, Offer>> offersByGate) {
        if (offersByGate == null) {
            return;
        }
        for (Map<String, Offer> offers : offersByGate.values()) {
            for (Offer offer : offers.values()) {
                // Offers that already hold baggage info are kept, so running compose twice on the
                // same data does not rebuild them.
                if (offer != null && offer.getBaggageInfo() == null) {
                    offer.setBaggageInfo(composeOffer(proposal, offer));
                }
            }
        }
    }

    private static ProposalBaggageInfo composeOffer(Proposal proposal, Offer offer) {
        List<ProposalSegment> segments = proposal.getSegments();
        List<ProposalSegmentBaggageInfo> segmentsInfo = new ArrayList<>();
        List<BaggageInfo> segmentsMinimum = new ArrayList<>();
        for (int segmentIndex = 0; segmentIndex < segments.size(); segmentIndex++) {
            List<BaggageInfo> flightsInfo = new ArrayList<>();
            // A segment with a null flight list counts as zero flights, which gives an empty
            // flightsInfo and a null segment minimum.
            int flightsCount = segments.get(segmentIndex).getFlights() == null
                    ? 0 : segments.get(segmentIndex).getFlights().size();
            for (int flightIndex = 0; flightIndex < flightsCount; flightIndex++) {
                String bags = valueAt(offer.getFlightBaggage(), segmentIndex, flightIndex);
                String handbags = valueAt(offer.getFlightsHandbags(), segmentIndex, flightIndex);
                // The flight count comes from the proposal, not from the strings. Every flight
                // therefore gets an entry, and null is passed to the parser where its strings are
                // missing.
                flightsInfo.add(BaggageParser.parseBaggageData(handbags, bags, false));
            }
            BaggageInfo segmentMinimum = smallest(flightsInfo);
            // A segment without flights still gets its entry with a null minimum but adds nothing
            // to the trip minimum. If no segment has flights, the trip minimum is null.
            if (segmentMinimum != null) segmentsMinimum.add(segmentMinimum);
            segmentsInfo.add(new ProposalSegmentBaggageInfo(segmentMinimum, flightsInfo));
        }
        return new ProposalBaggageInfo(smallest(segmentsMinimum), segmentsInfo);
    }

    private static String valueAt(List<List<String>> values, int segmentIndex, int flightIndex) {
        // An index out of range returns null instead of throwing, for example segmentIndex 2 when
        // the list has two rows.
        if (values == null || segmentIndex >= values.size()) {
            return null;
        }
        List<String> segmentValues = values.get(segmentIndex);
        if (segmentValues == null || flightIndex >= segmentValues.size()) {
            return null;
        }
        return segmentValues.get(flightIndex);
    }

    /**
     * The allowance that holds for all of them: the worst checked baggage first, then the worst
     * hand baggage. Null for an empty list.
     */
    private static BaggageInfo smallest(List<BaggageInfo> infos) {
        if (infos.isEmpty()) {
            return null;
        }
        // Collections.min picks the worst allowance by this order. For example, given one flight
        // with one included bag and one with paid bags, rank 1 is below 3, so the paid one is the
        // minimum whatever the counts.
        return Collections.min(infos, (first, second) -> {
            int result = Integer.compare(rank(first.getBagsType()), rank(second.getBagsType()));
            // Within the same type, fewer bags and then fewer kilograms count as worse. Hand
            // baggage only breaks ties that checked baggage leaves.
            if (result == 0) result = Integer.compare(first.getMaxBags(), second.getMaxBags());
            if (result == 0) result = Integer.compare(first.getMaxBagsKg(), second.getMaxBagsKg());
            if (result == 0) result = Integer.compare(rank(first.getHandbagsType()), rank(second.getHandbagsType()));
            if (result == 0) result = Integer.compare(first.getMaxHandbags(), second.getMaxHandbags());
            if (result == 0) result = Integer.compare(first.getMaxHandbagsKg(), second.getMaxHandbagsKg());
            return result;
        });
    }

    /**
     * Less is worse: nothing allowed, then paid, then unknown, then included.
     */
    private static int rank(BaggageInfo.Type type) {
        if (type == null) {
            // A null type ranks the same as NO_BAGGAGE_INFO, between paid and included.
            return 2;
        }
        switch (type) {
            case NO_BAGGAGE:
                return 0;
            case BAGGAGE_NOT_INCLUDED:
                return 1;
            case BAGGAGE_INCLUDED:
                return 3;
            case NO_BAGGAGE_INFO:
            default:
                return 2;
        }
    }
}
