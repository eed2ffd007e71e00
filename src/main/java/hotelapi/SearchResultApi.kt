/*
 * Declares a suspend GET that fetches results for a search id, sending the same header set used by
 * search creation.
 */
package hotelapi

import app.hotels.response.SearchResultResponseBody
import app.routing.RoutePath
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchResultApi {
    /**
     * A null receivedGatesIds leaves the parameter out. Otherwise each id repeats in the set's
     * iteration order, e.g. {3, 7} gives received_gates_ids[]=3&received_gates_ids[]=7.
     */
    @GET("/whitelabels/app/hotels/v1/search/result")
    @RoutePath("https://api.quaberen.com/")
    suspend fun fetchSearchResult(
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") applicationHost: String,
        @Query("search_id") searchId: String,
        @Query("received_gates_ids[]") receivedGatesIds: Set<Int>?,
        @Query("fields") fields: String = "gates,stop,hotels,hotels_discounts,hotels_highlights,badges"
    ): NetworkResponse<SearchResultResponseBody>
}
