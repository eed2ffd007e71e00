/*
 * Declares two internal suspend GETs to the same complete/search path that differ only in their
 * default result limit.
 */
package hotelapi

import app.hotels.response.SearchResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface HotelSearchApi {

    /**
     * Defaults the limit to 1, so only the top match is returned unless the caller passes another
     * value.
     */
    @GET("/whitelabels/app/hotels/v1/complete/search")
    @RoutePath("https://api.quaberen.com/")
    suspend fun searchHotelsByIata(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("limit") limit: Int = 1,
    ): NetworkResponse<SearchResponse>

    /**
     * Sends the same request with a default limit of 10.
     */
    @GET("/whitelabels/app/hotels/v1/complete/search")
    @RoutePath("https://api.quaberen.com/")
    suspend fun searchHotels(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("limit") limit: Int = 10,
    ): NetworkResponse<SearchResponse>
}
