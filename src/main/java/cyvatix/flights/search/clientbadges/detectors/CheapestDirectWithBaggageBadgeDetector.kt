/*
 * Puts the badge on the cheapest baggage proposal among direct tickets only, not on its ticket;
 * null when no direct ticket offers baggage.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket

class CheapestDirectWithBaggageBadgeDetector : BadgeDetector {
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.filter { it.isDirect }
            .cheapestBaggageProposal()
            ?.let { BadgeCandidate.ProposalOnly(it, Badge.Client.DirectWithBags) }
}
