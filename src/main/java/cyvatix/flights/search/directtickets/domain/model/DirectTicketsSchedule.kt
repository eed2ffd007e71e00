package cyvatix.flights.search.directtickets.domain.model

import cyvatix.shared.price.Price
import org.threeten.bp.LocalTime

/** The direct tickets of one carrier in the current results, by departure (and return) time. */
data class DirectTicketsSchedule(
    val carrier: String,
    val tickets: List<ScheduleTicketItem>,
) {

    /**
     * One direct ticket: when it leaves and, for a round trip, when it comes back; its price and,
     * when the carrier sells it with baggage too, that price.
     */
    data class ScheduleTicketItem(
        val ticketSign: String,
        val departureTime: LocalTime,
        val returnTime: LocalTime?,
        val price: Price,
        val priceWithBaggage: Price?,
    )
}
