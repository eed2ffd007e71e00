package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket

/**
 * The cheapest direct ticket; the badge tells whether it is the only direct one.
 */
class CheapestDirectBadgeDetector : BadgeDetector {
    override fun detect(tickets: List<Ticket>): BadgeCandidate? {
        val directTickets = tickets.filter { it.isDirect }
        return directTickets.cheapest()?.let {
            BadgeCandidate.FullTicket(it, Badge.Client.Direct(isSingle = directTickets.size == 1))
        }
    }
}
