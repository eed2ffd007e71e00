/*
 * Declares an internal suspend GET that finds the nearest locations to a coordinate pair for a
 * locale.
 */
package hotelapi

import app.hotels.response.NearestLocationsResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface NearestLocationApi {

    /**
     * The coordinates are sent under dotted names, coords.lat and coords.lon.
     */
    @GET("/whitelabels/app/hotels/v1/location/nearest")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getNearestLocation(
        @Query("locale") locale: String,
        @Query("coords.lat") coordsLat: Double,
        @Query("coords.lon") coordsLon: Double,
    ): NetworkResponse<NearestLocationsResponse>
}
