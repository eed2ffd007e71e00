package ru.cyvatix.repositories.bookings

import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.entity.BookingApiModel

/**
 * The tickets the logged-in user bought through the app, from the personal account.
 */
class BookingsRepository @Inject constructor(
    private val bookingsService: BookingsService
) {

    fun loadBookings(): Single<List<BookingApiModel>> = bookingsService.getBookings()
}
