/*
 * Uses the same layover filter as the whole-ticket comfortable stop detector, but the badge lands
 * on one baggage proposal.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.transferhints.detector.ConvenientTransferDetector

/**
 * The cheapest proposal with baggage among the tickets with stops whose every layover is
 * convenient.
 */
internal class ComfortableStopWithBaggageBadgeDetector(
    private val convenientTransferDetector: ConvenientTransferDetector,
) : BadgeDetector {
    /**
     * The isDirect check is needed because all() on an empty transfer list is true; among the
     * remaining tickets only those with a baggage proposal compete, by that proposal's price.
     */
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.filter { !it.isDirect && it.allTransfers.all(convenientTransferDetector::isConvenient) }
            .cheapestBaggageProposal()
            ?.let { BadgeCandidate.ProposalOnly(it, Badge.Client.ComfortableStopBags) }
}
