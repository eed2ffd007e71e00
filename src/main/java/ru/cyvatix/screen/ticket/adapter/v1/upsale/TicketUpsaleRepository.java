/*
 * Picks up to three upsale alternatives for a flight proposal from a search result and turns them
 * into TicketUpsale items. getForTicket checks the list size first. getSuitableProposals then
 * filters a copy down to proposals that are pricier, shorter and rated no lower, within a
 * price-dependent markup. It splits their duration span into three intervals and keeps the
 * cheapest proposal of each. convertToSaleUpItems expresses each pick as minutes saved and extra
 * cost in app currency, and no state is kept between calls.
 */
package ru.cyvatix.screen.ticket.adapter.v1.upsale;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.Duration;

import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale;
import ru.cyvatix.utils.PriceUtil;

public class TicketUpsaleRepository {

    /**
     * Number of duration intervals, and so the most items returned.
     */
    private static final int UPSALE_TICKETS_LIMIT = 3;
    /**
     * With fewer proposals than this, getForTicket returns an empty list without filtering.
     */
    private static final int MINIMUM_PROPOSALS_COUNT = 10;

    @Inject
    public TicketUpsaleRepository() { }

    public List<TicketUpsale> getForTicket(List<Proposal> proposals, Proposal ticket) {
        List<TicketUpsale> result = new ArrayList<>();
        if (proposals.size() < MINIMUM_PROPOSALS_COUNT) {
            return result;
        }

        List<Proposal> filteredProposals = getSuitableProposals(proposals, ticket);

        return convertToSaleUpItems(filteredProposals, ticket);
    }

    public final List<TicketUpsale> convertToSaleUpItems(List<Proposal> proposals, Proposal originTicket) {
        List<TicketUpsale> items = new ArrayList<>();
        for (Proposal proposal : proposals) {
            items.add(createSaleUpItem(originTicket, proposal));
        }
        return items;
    }

    public final List<Proposal> getSuitableProposals(List<Proposal> proposals, Proposal originTicket) {
        // Works on a copy so the iterator removals below leave the caller's list intact.
        List<Proposal> tmpProposals = new ArrayList<>(proposals);
        removeUnsuitableProposals(tmpProposals, originTicket);
        return getMostSuitableProposals(tmpProposals);
    }

    public final List<Proposal> getMostSuitableProposals(List<Proposal> proposals) {
        List<Proposal> result = new ArrayList<>();

        // Split the duration range into equal intervals and take the cheapest proposal of each
        Pair<Double, Double> range = getMinMaxDuration(proposals);
        // For example, durations 100 to 190 give the range 100..191 and intervals about 30.33
        // minutes wide.
        double diff = (range.second - range.first) / UPSALE_TICKETS_LIMIT;

        for (int i = 0; i < UPSALE_TICKETS_LIMIT; i++) {
            double start = range.first + i * diff;
            double end = start + diff;

            Proposal proposal = getCheapestProposalInDurationInterval(proposals, new Pair<>(start, end));
            // A pick must be strictly cheaper than every pick from shorter intervals, so prices
            // 900, 700 and 800 across the three intervals keep only 900 and 700.
            if (proposal != null && isProposalCheaperThanOthers(proposal, result)) {
                result.add(proposal);
            }
        }

        // Puts the longest, cheapest pick first and the shortest, priciest last.
        Collections.reverse(result);
        return result;
    }

    /**
     * Returns true for an empty list, and an equal price counts as not cheaper.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public final boolean isProposalCheaperThanOthers(Proposal candidate, List<Proposal> proposals) {
        for (Proposal proposal : proposals) {
            if (candidate.getPrice() >= proposal.getPrice()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty list yields an inverted range, in which no interval matches.
     */
    public final Pair<Double, Double> getMinMaxDuration(List<Proposal> proposals) {
        double max = Integer.MIN_VALUE;
        double min = Integer.MAX_VALUE;
        for (Proposal proposal : proposals) {
            double duration = proposal.getDurationInMinutes();
            max = Math.max(duration, max);
            min = Math.min(duration, min);
        }
        // Upper bound is exclusive, so the longest proposal still falls into the last interval
        return new Pair<>(min, max + 1);
    }

    /**
     * Removes in place. For example, origin 9,000 and proposal 12,000 leave a 3,000 markup, which
     * is kept because it is within 25% of the proposal's own price.
     */
    public final void removeUnsuitableProposals(List<Proposal> proposals, Proposal originTicket) {
        Iterator<Proposal> iterator = proposals.iterator();
        while (iterator.hasNext()) {
            Proposal proposal = iterator.next();
            long originTicketPrice = originTicket.getPrice();
            if (proposal.getPrice() <= originTicketPrice
                    || proposal.getDurationInMinutes() >= originTicket.getDurationInMinutes()
                    || proposal.getRating() < originTicket.getRating()
                    || isPricesInAppCurrencyEqual(proposal.getPrice(), originTicketPrice)
                    || !isProposalPassedByDelta(proposal.getPrice(), proposal.getPrice() - originTicketPrice)) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes proposals whose price difference vanishes once both prices are converted by
     * PriceUtil.
     */
    public final boolean isPricesInAppCurrencyEqual(long proposalPrice, long originTicketPrice) {
        return PriceUtil.getPriceInAppCurrency(originTicketPrice) == PriceUtil.getPriceInAppCurrency(proposalPrice);
    }

    /**
     * Minutes saved are positive for proposals kept by removeUnsuitableProposals. The extra cost
     * subtracts the two converted prices rather than converting the difference.
     */
    public final TicketUpsale createSaleUpItem(Proposal origin, Proposal saleUp) {
        return new TicketUpsale(saleUp.getSign(), Duration.ofMinutes((long) origin.getDurationInMinutes() - saleUp.getDurationInMinutes()),
                PriceUtil.getPriceInAppCurrency(saleUp.getPrice()) - PriceUtil.getPriceInAppCurrency(origin.getPrice()));
    }

    /**
     * Returns null when no duration lies in the half-open interval, and on equal prices the
     * earlier proposal wins.
     */
    @Nullable
    public final Proposal getCheapestProposalInDurationInterval(List<Proposal> proposals, Pair<Double, Double> range) {
        Proposal candidate = null;
        for (Proposal proposal : proposals) {
            long duration = proposal.getDurationInMinutes();
            if (duration >= range.first && duration < range.second) {
                if (candidate == null || proposal.getPrice() < candidate.getPrice()) {
                    candidate = proposal;
                }
            }
        }
        return candidate;
    }

    /**
     * The allowed markup shrinks as the price grows: 100% up to 5,000, 50% up to 10,000, 25% up to
     * 20,000, 20% up to 40,000 and 15% above. For example, a price of 8,000 allows a difference of
     * up to 4,000.
     */
    public final boolean isProposalPassedByDelta(long price, long priceDiff) {
        boolean result;
        if (price <= 5_000) {
            result = priceDiff <= price;
        } else if (price <= 10_000) {
            result = priceDiff <= (0.5 * price);
        } else if (price <= 20_000) {
            result = priceDiff <= (0.25 * price);
        } else if (price <= 40_000) {
            result = priceDiff <= (0.2 * price);
        } else {
            result = priceDiff <= (0.15 * price);
        }
        return result;
    }
}
