package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * Booking parameters that passed validation: every passenger has a document.
 */
data class BookParamsModel(
    val fareId: String,
    val contacts: ContactsModel,
    val documents: List<BookingParams.Document>,
)
