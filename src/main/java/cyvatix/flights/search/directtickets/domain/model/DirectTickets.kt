package cyvatix.flights.search.directtickets.domain.model

import cyvatix.shared.price.Price
import org.threeten.bp.LocalDateTime
import ru.cyvatix.core.search.`object`.FlightMeta

/**
 * The direct tickets widget of the results: one schedule per carrier, cheapest first, and at most
 * one ticket that is not a plain single-carrier direct but is worth showing beside them.
 */
data class DirectTickets(
    val scheduleItems: List<DirectTicketsSchedule>,
    val exceptionItem: ExceptionItem?,
) {

    sealed class ExceptionItem {
        abstract val ticketSign: String
        abstract val flights: List<FlightMeta>
        abstract val carrierIatas: List<String>
        abstract val price: Price

        /** A ticket with layovers that is cheaper than every direct schedule. */
        data class LayoverExceptionItem(
            override val ticketSign: String,
            override val flights: List<FlightMeta>,
            override val carrierIatas: List<String>,
            override val price: Price,
            val layoversCount: Int,
        ) : ExceptionItem()

        /** A direct round trip whose outbound and return flights are sold by different carriers. */
        data class DifferentCarriersExceptionItem(
            override val ticketSign: String,
            override val flights: List<FlightMeta>,
            override val carrierIatas: List<String>,
            override val price: Price,
            val departureDateTime: LocalDateTime,
            val returnDateTime: LocalDateTime,
        ) : ExceptionItem()
    }
}
