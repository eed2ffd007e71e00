/*
 * Declares one suspend Retrofit call that starts an affiliate flight search by POSTing an
 * AffiliateSearchRequest to a path tagged with its own RoutePath base URL. Host, device-info and
 * referrer headers come from the caller, while the token and client type have defaults.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.flights.search.AffiliateSearchRequest
import app.routing.RoutePath
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchResultsResponse
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface AffiliateApi {
    /**
     * Kotlin evaluates default arguments on each call, so the access token is read from
     * TravelSdk.config each time a request is made.
     */
    @POST("/whitelabels/app/flights/v1/search/create")
    @RoutePath(value = "https://api.quaberen.com/")
    suspend fun affiliateStart(
        @Body requestBody: AffiliateSearchRequest,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("X-Client-Type") clientType: String = "tp_api",
        @Header("x-application-host") host: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true)
        clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
    ): NetworkResponse<SearchResultsResponse>
}
