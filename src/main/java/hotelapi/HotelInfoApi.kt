/*
 * Declares a suspend GET that fetches hotel details for a locale, with defaults for the field
 * selection and filtering flags.
 */
package hotelapi

import app.hotels.response.HotelsResponseDto
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HotelInfoApi {

    /**
     * hotels_ids is a single String, so callers must join several ids themselves. clientDeviceInfo
     * comes after the defaulted parameters, so it must be passed by name to keep those defaults.
     */
    @GET("/whitelabels/app/hotels/v1/hotel/info")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getHotelInfo(
        @Query("hotels_ids") hotelsIds: String,
        @Query("locale") locale: String,
        @Query("hide_pois_without_name") hidePoisWithoutName: Boolean = true,
        @Query("use_trustyou_rating") useTrustyouRating: Boolean = true,
        @Query("fields") fields: String = "hotels,trustyou,districts,pois,locations,hotels_amenities",
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
    ): NetworkResponse<HotelsResponseDto>
}
