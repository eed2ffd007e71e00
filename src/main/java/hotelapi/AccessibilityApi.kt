/*
 * Declares a suspend Retrofit GET that sends a locale to the accessibility check path and returns
 * an AccessibilityDto wrapped in a NetworkResponse.
 */
package hotelapi

import app.hotels.response.AccessibilityDto
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AccessibilityApi {

    @GET("/whitelabels/app/hotels/v1/accessibility/check")
    @RoutePath("https://api.quaberen.com/")
    suspend fun checkAccessibility(
        @Query("locale") locale: String
    ): NetworkResponse<AccessibilityDto>
}
