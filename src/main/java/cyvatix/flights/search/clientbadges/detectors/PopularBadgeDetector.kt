package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket

/**
 * The ticket bought most often, by the popularity the server gives; none when no ticket has any.
 */
class PopularBadgeDetector : BadgeDetector {
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.filter { it.popularity > 0.0 }
            .maxByOrNull { it.popularity }
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.Popular) }
}
