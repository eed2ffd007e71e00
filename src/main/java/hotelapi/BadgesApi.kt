package hotelapi

import app.hotels.response.HotelBadgesMapDto
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Loads badge definitions by locale from the calbelor host, not the quaberen one.
 */
interface BadgesApi {

    @GET("/badges/list")
    @RoutePath("https://api.calbelor.com/")
    suspend fun getBadges(
        @Query("locale") locale: String,
    ): NetworkResponse<HotelBadgesMapDto>
}
