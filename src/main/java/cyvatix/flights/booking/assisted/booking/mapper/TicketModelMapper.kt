/*
 * Builds a TicketModel in two ways. One overload takes the segmented ticket from init data plus a
 * computed price. The other takes the flat ticket from init params with its own price. Both look
 * up city names in the airports map by IATA code and leave the city null when a code is missing.
 * Both parse dates with LocalDate.parse, which expects ISO yyyy-MM-dd text and throws on anything
 * else.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.PassengersCount
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import org.threeten.bp.LocalDate

object TicketModelMapper {

    /**
     * Origin is the first flight of the first segment, and destination is the last flight of that
     * same segment. A return date exists only when there is more than one segment, taken from the
     * first flight of the last segment. For segments A→B→C and C→A, arrival is C and the return
     * date is the C→A departure. Empty segment or flight lists make first() throw.
     */
    fun ticket(
        ticket: AssistedBookingInitData.Ticket,
        passengersCount: PassengersCount,
        airports: Map<String, AssistedBookingInitParams.Airport>,
        priceInfo: PricesDataModel,
    ) : TicketModel {
        // PassengersCount is rebuilt field by field, so the model does not hold the caller's
        // instance.
        return TicketModel(
            departureIata = ticket.segments.first().flights.first().departure,
            departureCity = airports[ticket.segments.first().flights.first().departure]?.cityName,
            arrivalIata = ticket.segments.first().flights.last().arrival,
            arrivalCity = airports[ticket.segments.first().flights.last().arrival]?.cityName,
            departureDate = ticket.segments.first().flights.first().departureDate.let { LocalDate.parse(it) },
            returnDate = ticket.segments.takeIf { it.size > 1 }?.last()?.flights?.first()?.departureDate?.let { LocalDate.parse(it) },
            passengersCount = PassengersCount(
                adults = passengersCount.adults,
                children = passengersCount.children,
                infants = passengersCount.infants,
            ),
            totalPrice = priceInfo.totalPrice
        )
    }

    /**
     * Here the fields come directly from the params ticket. A null returnDate stays null, and the
     * price is rebuilt from currency and amount rather than calculated.
     */
    fun ticket(
        ticket: AssistedBookingInitParams.Ticket,
        airports: Map<String, AssistedBookingInitParams.Airport>,
    ) : TicketModel {
        return TicketModel(
            departureIata = ticket.departureIata,
            departureCity = airports[ticket.departureIata]?.cityName,
            arrivalIata = ticket.arrivalIata,
            arrivalCity = airports[ticket.arrivalIata]?.cityName,
            departureDate = ticket.departureDate.let { LocalDate.parse(it) },
            returnDate = ticket.returnDate?.let { LocalDate.parse(it) },
            passengersCount = PassengersCount(
                adults = ticket.passengersCount.adults,
                children = ticket.passengersCount.children,
                infants = ticket.passengersCount.infants,
            ),
            totalPrice = Price(ticket.totalPrice.currency, ticket.totalPrice.amount)
        )
    }
}
