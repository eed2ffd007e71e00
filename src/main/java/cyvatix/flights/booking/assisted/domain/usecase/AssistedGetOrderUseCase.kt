/*
 * Fetches an order by id by delegating to the booking repository, with no caching or
 * transformation of its own.
 */
package cyvatix.flights.booking.assisted.domain.usecase

import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single

class AssistedGetOrderUseCase(private val assistedBookingRepository: AssistedBookingRepository) {
    /**
     * The Response wrapper comes from the repository unchanged.
     */
    operator fun invoke(orderId: String): Single<Response<Order>> {
        return assistedBookingRepository.getOrder(orderId)
    }
}
