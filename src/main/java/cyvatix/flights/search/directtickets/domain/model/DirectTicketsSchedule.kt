package cyvatix.flights.search.directtickets.domain.model

import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.shared.price.Price
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.FlightMeta

/**
 * The direct tickets of one carrier in the current results, by departure (and return) time.
 * [meta] gives the carrier's logo; a round trip has return times.
 */
data class DirectTicketsSchedule(
    val carrier: String,
    val tickets: List<ScheduleTicketItem>,
    val meta: FlightMeta = FlightMeta(number = "", abbreviatedAirline = carrier, vehicleType = VehicleType.PLANE),
    val isRoundtrip: Boolean = tickets.any { it.returnTime != null },
) {

    /** The cheapest ticket of the schedule; a schedule always holds at least one ticket. */
    private val minPriceTicket: ScheduleTicketItem
        get() = tickets.minBy { it.price }

    val minPrice: Price
        get() = minPriceTicket.price

    val minPriceTicketSign: String
        get() = minPriceTicket.ticketSign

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
