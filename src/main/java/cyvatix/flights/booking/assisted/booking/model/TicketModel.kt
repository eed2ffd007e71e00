/*
 * Groups a trip's route, dates, passenger count and total price into one immutable value.
 */
package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.domain.model.PassengersCount
import org.threeten.bp.LocalDate

data class TicketModel(
    val departureIata: String,
    val departureCity: String?,
    val arrivalIata: String,
    val arrivalCity: String?,
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val passengersCount: PassengersCount,
    val totalPrice: Price
)
