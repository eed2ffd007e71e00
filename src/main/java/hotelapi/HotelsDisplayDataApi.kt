/*
 * Declares an internal suspend GET that loads display data for an existing search id, sending
 * access token, device and host headers.
 */
package hotelapi

import app.hotels.response.SearchInfoResponse
import app.routing.RoutePath
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface HotelsDisplayDataApi {

    /**
     * The accessToken default reads TravelSdk.config.apiKey at each call, so a changed key is used
     * by the next request.
     */
    @GET("/whitelabels/app/hotels/v1/search/display_data")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getHotelsDisplayData(
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") applicationHost: String,
        @Query("search_id") searchId: String,
    ): NetworkResponse<SearchInfoResponse>
}
