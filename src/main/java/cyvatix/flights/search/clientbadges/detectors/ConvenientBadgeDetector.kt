/*
 * Picks the badge ticket from the server's tags rather than judging convenience on the client.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketTag

/**
 * The cheapest of the tickets the server tagged as convenient.
 */
class ConvenientBadgeDetector : BadgeDetector {
    /**
     * Untagged tickets are dropped before the price comparison; if none is tagged, the result is
     * null and no badge is given.
     */
    override fun detect(tickets: List<Ticket>): BadgeCandidate? =
        tickets.filter { TicketTag.CONVENIENT_TICKET in it.tags }
            .cheapest()
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.Convenient) }
}
