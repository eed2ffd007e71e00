/*
 * Badges the direct ticket with the highest popularity; a ticket with zero popularity, including
 * any that is not a MutableTicket, never counts, so if all are zero the result is null.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket

class PopularDirectBadgeDetector : BadgeDetector {
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.filter { it.isDirect && it.popularity > 0.0 }
            .maxByOrNull { it.popularity }
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.PopularDirect) }
}
