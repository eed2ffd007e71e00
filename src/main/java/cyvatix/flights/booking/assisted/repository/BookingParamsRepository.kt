package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.repository.model.BookingParams
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Contacts, passengers and the chosen fare the user entered during the booking. Set once the order
 * is created, then replaced on every edit; every change is republished.
 */
class BookingParamsRepository {

    private val bookingParamsRelay = BehaviorRelay.create<BookingParams>()

    fun observeBookingParams(): Observable<BookingParams> = bookingParamsRelay.hide()

    /**
     * Throws IllegalStateException when called before the order was created.
     */
    fun getBookingParams(): BookingParams = checkNotNull(bookingParamsRelay.value) { "Booking params are not set" }

    fun getBookingParamsOrNull(): BookingParams? = bookingParamsRelay.value

    fun setBookingParams(bookingParams: BookingParams) = bookingParamsRelay.accept(bookingParams)
}
