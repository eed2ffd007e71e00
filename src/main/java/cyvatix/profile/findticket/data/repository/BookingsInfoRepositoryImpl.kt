/*
 * Fetches the bookings tied to a gate from BookingsInfoService, passing the device token. Each
 * response item is mapped to a domain Booking that keeps only the order number and email.
 */
package cyvatix.profile.findticket.data.repository

import cyvatix.profile.findticket.data.service.BookingsInfoService
import cyvatix.profile.findticket.domain.model.Booking
import io.reactivex.Single
import ru.cyvatix.source.DeviceDataProvider

class BookingsInfoRepositoryImpl(
    private val bookingsInfoService: BookingsInfoService,
    private val deviceDataProvider: DeviceDataProvider,
) {

    /** The user's bookings with the gate [gateId]. */
    fun getBookingsInfo(gateId: Long): Single<List<Booking>> =
        bookingsInfoService.getBookings(gateId, deviceDataProvider.token)
            .map { bookings -> bookings.map { Booking(orderNumber = it.orderNumber, email = it.email) } }
}
