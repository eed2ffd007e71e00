package cyvatix.flights.booking.assisted.passenger.model

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * A passenger of the booking as the lists show it: the type, and the document once the passenger
 * form was filled in (null before).
 */
data class PassengerModel(
    val type: BookParams.PassengerType,
    val document: BookingParams.Document?,
) {
    val isFilled: Boolean get() = document != null

    /**
     * "LAST FIRST" as written in the document, null while the passenger is not filled in.
     */
    val fullName: String?
        get() = document?.let { listOfNotNull(it.lastName, it.firstName, it.secondName).joinToString(" ") }
}
