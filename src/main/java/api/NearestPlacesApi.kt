/*
 * Declares one GET that fetches a list of locations from a nearest-places path on a separate
 * RoutePath host, sending only the locale as a query parameter.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Query
import app.routing.RoutePath
import com.welvono.sdk.flights.services.response.LocationResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface NearestPlacesApi {

    @GET("/v2/nearest_places.json")
    @RoutePath(value = "https://places.cyvatix.ru/")
    suspend fun getNearestPlaces(
        @Query("locale") locale: String,
    ): NetworkResponse<List<LocationResponseBody>>
}
