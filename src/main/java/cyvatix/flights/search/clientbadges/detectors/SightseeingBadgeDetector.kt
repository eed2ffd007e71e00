package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector

/**
 * The cheapest ticket with a layover long enough to see the city, when the criteria allow it; the
 * badge names the city and the layover's length in whole hours.
 */
internal class SightseeingBadgeDetector(
    private val sightseeingTransferHintDetector: SightseeingTransferHintDetector,
    private val sightseeingBadgeAvailabilityCriteria: SightseeingBadgeAvailabilityCriteria,
) : BadgeDetector {

    override fun detect(tickets: List<Ticket>): BadgeCandidate? {
        val cheapestPrice = tickets.cheapest()?.price ?: return null
        val ticket = tickets
            .filter { ticket -> ticket.allTransfers.any { sightseeingTransferHintDetector.detect(it) } }
            .filter { sightseeingBadgeAvailabilityCriteria.isAvailable(it, cheapestPrice) }
            .cheapest()
            ?: return null
        val transfer = ticket.allTransfers.first { sightseeingTransferHintDetector.detect(it) }
        val city = transfer.origin.city?.name?.default ?: transfer.origin.code.origin
        return BadgeCandidate.FullTicket(ticket, Badge.Client.SightseeingLayover(city, transfer.duration.toHours().toInt()))
    }
}
