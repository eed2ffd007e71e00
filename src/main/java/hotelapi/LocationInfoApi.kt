/*
 * Declares an internal suspend GET that looks up locations around a latitude and longitude for a
 * locale.
 */
package hotelapi

import app.hotels.response.LocationIdsResponse
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface LocationInfoApi {

    /**
     * Shares its path with LocationsHotelsApi but queries by coordinates, and by default requests
     * only the locations field.
     */
    @GET("/whitelabels/app/hotels/v1/location/info")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getLocationsInfo(
        @Query("locale") locale: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("fields") fields: String = "locations",
    ): NetworkResponse<LocationIdsResponse>
}
