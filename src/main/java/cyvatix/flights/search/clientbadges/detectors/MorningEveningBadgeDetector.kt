/*
 * Filters tickets by the hour at which the first flight of each of two segments departs, then
 * badges the one with the lowest main price.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType

/**
 * For round trips: the cheapest ticket that leaves in the morning and comes back in the evening,
 * so both days can be used in full.
 */
class MorningEveningBadgeDetector(private val params: SearchParams) : BadgeDetector {

    override fun detect(tickets: List<Ticket>): BadgeCandidate? {
        // Other search types get no badge at all, whatever the tickets.
        if (params.searchType != SearchType.ROUND_TRIP) return null
        return tickets.filter { it.isMorningEvening() }
            .cheapest()
            ?.let { BadgeCandidate.FullTicket(it, Badge.Client.MorningEveningWay) }
    }

    private fun Ticket.isMorningEvening(): Boolean {
        // Only tickets with exactly two segments qualify; a segment with no flights or no
        // departure time rejects the ticket.
        if (segments.size != 2) return false
        val departure = segments[0].flights.firstOrNull()?.departureDateTime?.hour ?: return false
        val returnDeparture = segments[1].flights.firstOrNull()?.departureDateTime?.hour ?: return false
        // The return leg is judged by its departure hour; e.g. out at 11 and back at 17 passes,
        // while out at 12 fails.
        return departure in MORNING_HOURS && returnDeparture in EVENING_HOURS
    }

    /**
     * The ranges are half-open: morning covers hours 6 to 11 and evening covers hours 17 to 23.
     */
    private companion object {
        val MORNING_HOURS = 6 until 12
        val EVENING_HOURS = 17 until 24
    }
}
