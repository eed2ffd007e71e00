/*
 * Declares a suspend GET for one hotel's suggestions, filtered by dates, guest counts and
 * currency.
 */
package hotelapi

import app.hotels.response.SuggestionsResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import java.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.Query

interface HotelSuggestsApi {

    /**
     * A null check_in or check_out is left out of the URL. children[] repeats once per element,
     * e.g. [5, 9] gives children[]=5&children[]=9, and an empty list adds nothing.
     */
    @GET("/whitelabels/app/hotels/v1/hotel/suggests")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getHotelSuggests(
        @Query("hotel_id") hotelId: String,
        @Query("check_in") checkIn: LocalDate?,
        @Query("check_out") checkOut: LocalDate?,
        @Query("adults") adults: Int,
        @Query("children[]") children: List<Int>,
        @Query("currency") currency: String,
    ): NetworkResponse<SuggestionsResponse>
}
