package ru.cyvatix.core.search.processing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;

/**
 * Brings merged search data into the shape the screens rely on: offers are keyed by gate id, so
 * offers of gates the data does not describe (or that are hidden) and offers without a price are
 * dropped; proposals left with no offer are dropped; each proposal picks its main offer with the
 * given rule; the minimum price and cheapest ticket are recomputed.
 */
public class SearchDataValidator {

    public void validateAndFixSearchData(SearchData searchData, OfferSelectionRule offerSelectionRule) {
        Map<String, GateData> gates = searchData.getGatesInfo();
        List<Proposal> validProposals = new ArrayList<>();
        for (Proposal proposal : searchData.getProposals()) {
            if (proposal.getSegments() == null || proposal.getSegments().isEmpty()
                    || proposal.getPureOffers() == null) {
                continue;
            }
            LinkedHashMap<String, LinkedHashMap<String, Offer>> offers = validOffers(proposal.getPureOffers(), gates);
            if (offers.isEmpty()) {
                continue;
            }
            // The rule is set first: both setters pick their offer with it.
            proposal.setOfferSelectionRule(offerSelectionRule);
            proposal.setPureOffers(offers);
            proposal.setOffers(offers);
            validProposals.add(proposal);
        }
        searchData.setProposals(validProposals);

        // The cheapest ticket is cached by SearchData: clear it so it follows the new proposals.
        searchData.cheapestTicket = null;
        Proposal cheapest = searchData.getCheapestProposal();
        searchData.setMinPrice(cheapest != null ? cheapest.getPurePrice() : 0L);
    }

    private LinkedHashMap<String, LinkedHashMap<String, Offer>> validOffers(
            Map<String, LinkedHashMap<String, Offer>> offersByGate,
            Map<String, GateData> gates
    ) {
        LinkedHashMap<String, LinkedHashMap<String, Offer>> result = new LinkedHashMap<>();
        for (Map.Entry<String, LinkedHashMap<String, Offer>> gateOffers : offersByGate.entrySet()) {
            GateData gate = gates != null ? gates.get(gateOffers.getKey()) : null;
            if (gate == null || gate.isHidden() || gateOffers.getValue() == null) {
                continue;
            }
            LinkedHashMap<String, Offer> priced = new LinkedHashMap<>();
            for (Map.Entry<String, Offer> offer : gateOffers.getValue().entrySet()) {
                Long price = offer.getValue() != null ? offer.getValue().getUnifiedPrice() : null;
                if (price != null && price > 0) {
                    priced.put(offer.getKey(), offer.getValue());
                }
            }
            if (!priced.isEmpty()) {
                result.put(gateOffers.getKey(), priced);
            }
        }
        return result;
    }
}
