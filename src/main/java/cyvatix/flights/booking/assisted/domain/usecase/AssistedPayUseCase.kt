/*
 * Passes a payment request for an order, with its PayParams, straight through to the booking
 * repository.
 */
package cyvatix.flights.booking.assisted.domain.usecase

import cyvatix.flights.booking.assisted.domain.model.PayParams
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single

class AssistedPayUseCase(private val assistedBookingRepository: AssistedBookingRepository) {
    /**
     * Called as useCase(orderId, payParams); the Single is handed back untouched, so subscribing
     * and threading are left to the caller.
     */
    operator fun invoke(orderId: String, payParams: PayParams): Single<Response<PayResult>> {
        return assistedBookingRepository.pay(orderId, payParams)
    }
}
