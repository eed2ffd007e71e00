package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * Contacts, passengers and the chosen fare the user entered during the booking. Set once the order
 * is created, then replaced on every edit.
 */
class BookingParamsRepository {

    @Volatile
    private var bookingParams: BookingParams? = null

    /**
     * Throws IllegalStateException when called before the order was created.
     */
    fun getBookingParams(): BookingParams = checkNotNull(bookingParams) { "Booking params are not set" }

    fun getBookingParamsOrNull(): BookingParams? = bookingParams

    fun setBookingParams(bookingParams: BookingParams) {
        this.bookingParams = bookingParams
    }
}
