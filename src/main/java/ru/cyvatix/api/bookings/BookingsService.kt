package ru.cyvatix.api.bookings

import io.reactivex.Single
import retrofit2.http.GET
import ru.cyvatix.api.bookings.entity.BookingApiModel

/**
 * Retrofit interface of the personal-account bookings endpoints.
 */
interface BookingsService {

    @GET("bookings.json")
    fun getBookings(): Single<List<BookingApiModel>>
}
