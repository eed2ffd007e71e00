/*
 * Copies a stored booking passenger's type and document into the list model, so a passenger with a
 * null document stays unfilled.
 */
package cyvatix.flights.booking.assisted.passenger.mapper

import cyvatix.flights.booking.assisted.passenger.model.PassengerModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams

object PassengerModelMapper {

    fun passengerModel(passenger: BookingParams.Passenger): PassengerModel =
        PassengerModel(type = passenger.type, document = passenger.document)
}
