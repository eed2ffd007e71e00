/*
 * Badges one whole ticket by travel time alone, with price only breaking ties.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket

/**
 * The shortest ticket; the cheaper one of equally short tickets.
 */
class FastestBadgeDetector : BadgeDetector {
    /**
     * Sorts by duration, then by main price: of two 5-hour tickets at 120 and 90, the one at 90
     * wins; an empty list gives null.
     */
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.minWithOrNull(compareBy<Ticket> { it.duration }.thenBy { it.price })
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.Fastest) }
}
