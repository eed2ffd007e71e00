package cyvatix.flights.search.clientbadges.detectors.utils

import cyvatix.flights.search.engine.model.Ticket
import org.threeten.bp.Duration
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * Whether a ticket with a sightseeing layover may get its badge, by the remote config: the ticket
 * is long enough to be worth a walk in the city, and it costs at most the configured percent more
 * than the cheapest ticket of the results.
 */
class SightseeingBadgeAvailabilityCriteria(
    private val remoteConfigRepository: AsRemoteConfigRepository,
) {

    fun isAvailable(ticket: Ticket, cheapestPrice: Double): Boolean {
        val minDuration = Duration.ofHours(remoteConfigRepository.getSightseeingBadgeMinTicketDurationHours())
        val maxPrice = cheapestPrice * (1 + remoteConfigRepository.getSightseeingBadgePriceDiffPercent() / 100)
        return ticket.duration >= minDuration && ticket.proposals.main.unifiedPrice.value <= maxPrice
    }
}
