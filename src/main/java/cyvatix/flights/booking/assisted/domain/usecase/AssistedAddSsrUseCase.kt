/*
 * Passes a request to add Ssr entries to an order straight through to the booking repository.
 */
package cyvatix.flights.booking.assisted.domain.usecase

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single

class AssistedAddSsrUseCase(private val assistedBookingRepository: AssistedBookingRepository) {
    /**
     * The operator form lets callers write useCase(orderId, ssr), and the repository's Single is
     * returned untouched.
     */
    operator fun invoke(orderId: String, ssr: List<Ssr>): Single<Response<AddSsrResult>> {
        return assistedBookingRepository.addSsr(orderId, ssr)
    }
}
