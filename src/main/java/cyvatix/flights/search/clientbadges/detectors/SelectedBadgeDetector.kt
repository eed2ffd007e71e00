/*
 * Matches the remembered ticket sign against each ticket's signature by comparing the sign's
 * origin string.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.TicketSign

/**
 * Marks the ticket the user opened before, when it is in the result.
 */
class SelectedBadgeDetector(private val selectedTicketSign: TicketSign?) : BadgeDetector {
    override fun detect(tickets: List<Ticket>): BadgeCandidate? {
        // No remembered sign means no badge; otherwise the first ticket with an equal signature
        // gets it, and a sign absent from these results gives null.
        val sign = selectedTicketSign ?: return null
        return tickets.firstOrNull { it.signature == sign.origin }
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.Selected) }
    }
}
