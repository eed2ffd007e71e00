/*
 * Declares a GET to an autocomplete host that returns the locations matching a term in a given
 * locale.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Query
import app.routing.RoutePath
import com.welvono.sdk.flights.services.response.LocationResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface PlaceAutocompleteApi {
    @GET("/places2")
    @RoutePath(
        value = "https://autocomplete.quaberen.com/",
    )
    /**
     * Retrofit sends each element of searchTypes as its own repeated types[] parameter. A null
     * list or a null maxLimit leaves that parameter out entirely.
     */
    suspend fun autocompletePlaces(
        @Query("term") query: String,
        @Query("locale") lang: String,
        @Query("types[]") searchTypes: List<String>?,
        @Query("max") maxLimit: Int?,
    ): NetworkResponse<List<LocationResponseBody>>
}
