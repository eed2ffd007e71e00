/*
 * Declares two suspend POSTs to the same search/create path, one with a HotelSearchRequest body
 * and one with a LocationSearchRequest body, and both return SearchCreateResult. Each sends the
 * same four headers, and the access token defaults to the SDK's configured API key.
 */
package hotelapi

import app.hotels.response.SearchCreateResult
import app.routing.RoutePath
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import search.requests.HotelSearchRequest
import search.requests.LocationSearchRequest

interface SearchCreateApi {

    /**
     * The body is serialized by whatever converter the Retrofit instance registers. The token
     * default is read at call time, not when the interface is created.
     */
    @POST("/whitelabels/app/hotels/v1/search/create")
    @RoutePath("https://api.quaberen.com/")
    suspend fun createSearchByHotels(
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") applicationHost: String,
        @Body request: HotelSearchRequest,
    ): NetworkResponse<SearchCreateResult>

    /**
     * Identical to createSearchByHotels except for the body type.
     */
    @POST("/whitelabels/app/hotels/v1/search/create")
    @RoutePath("https://api.quaberen.com/")
    suspend fun createSearchByLocation(
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") applicationHost: String,
        @Body request: LocationSearchRequest,
    ): NetworkResponse<SearchCreateResult>
}
