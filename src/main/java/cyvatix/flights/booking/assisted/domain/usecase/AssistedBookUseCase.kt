/*
 * Passes a booking request for an order, with its BookParams, straight through to the booking
 * repository.
 */
package cyvatix.flights.booking.assisted.domain.usecase

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single

class AssistedBookUseCase(private val assistedBookingRepository: AssistedBookingRepository) {
    /**
     * No validation or error mapping happens here; the Single comes back exactly as the repository
     * built it.
     */
    operator fun invoke(orderId: String, bookParams: BookParams): Single<Response<BookResult>> {
        return assistedBookingRepository.book(orderId, bookParams)
    }
}
