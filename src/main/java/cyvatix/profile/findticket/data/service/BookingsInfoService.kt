package cyvatix.profile.findticket.data.service

import cyvatix.profile.findticket.data.service.model.BookingInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's bookings, found by the app's device [token] (the client also sends the user's auth).
 */
interface BookingsInfoService {

    @GET("bookings")
    fun getBookings(@Query("gate_id") gateId: Long, @Query("token") token: String): Single<List<BookingInfoResponse>>
}
