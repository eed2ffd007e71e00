package cyvatix.flights.search.directtickets.domain.repository

import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * Schedules of direct tickets, built from the current search results: a ticket is direct when
 * each of its segments is a single flight, and it belongs to its validating carrier.
 */
class DirectTicketsRepository(private val searchDataRepository: SearchDataRepository) {

    /** Null when the results have no direct ticket of [carrier]. */
    fun getSchedule(carrier: String, paidPassengers: Int): DirectTicketsSchedule? {
        val proposals = searchDataRepository.searchData?.proposals.orEmpty()
            .filter { it.validatingCarrier == carrier && it.isDirectTicket() }
        if (proposals.isEmpty()) return null
        return DirectTicketsSchedule(
            carrier = carrier,
            tickets = proposals.map { proposal ->
                DirectTicketsSchedule.ScheduleTicketItem(
                    ticketSign = proposal.sign,
                    departureTime = proposal.segments.first().flights.first().departureTime.toLocalTime(),
                    returnTime = proposal.segments.getOrNull(1)?.flights?.first()?.departureTime?.toLocalTime(),
                    price = proposal.unifiedPriceModel(paidPassengers),
                    priceWithBaggage = proposal.baggageOffer?.unifiedPriceModel(paidPassengers),
                )
            }
        )
    }

    private fun Proposal.isDirectTicket(): Boolean = segments.isNotEmpty() && segments.all { it.flights.size == 1 }

    private fun String.toLocalTime(): LocalTime = LocalTime.parse(this, TIME_FORMAT)

    private companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
    }
}
