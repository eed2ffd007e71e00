/*
 * Fetches the bookings for one gate by passing its id straight to the bookings repository. It
 * depends on the concrete repository class rather than on an interface.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.data.repository.BookingsInfoRepositoryImpl
import cyvatix.profile.findticket.domain.model.Booking
import io.reactivex.Single

class GetGateBookingsInfoUseCase(
    private val bookingsInfoRepository: BookingsInfoRepositoryImpl
) {

    operator fun invoke(gateId: Long): Single<List<Booking>> {
        return bookingsInfoRepository.getBookingsInfo(gateId)
    }
}
