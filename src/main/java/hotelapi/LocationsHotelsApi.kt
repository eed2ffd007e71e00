/*
 * Declares a suspend GET that loads hotels, districts, points of interest and related data for
 * given location ids.
 */
package hotelapi

import app.hotels.response.LocationsResponseDto
import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationsHotelsApi {
    /**
     * locations_ids repeats once per element without brackets, e.g. [12, 34] gives
     * locations_ids=12&locations_ids=34. rentals defaults to false, while both the rating flag and
     * the name flag default to true.
     */
    @GET("/whitelabels/app/hotels/v1/location/info")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getHotelsByLocations(
        @Query("locations_ids") locationsIds: List<Int>,
        @Query("locale") locale: String,
        @Query("use_trustyou_rating") useTrustyouRating: Boolean = true,
        @Query("hide_pois_without_name") hidePoisWithoutName: Boolean = true,
        @Query("rentals") rentals: Boolean = false,
        @Query("fields") fields: String = "locations,pois,districts,hotels,hotels_known_guests,hotels_room_photos,hotels_amenities",
    ): NetworkResponse<LocationsResponseDto>
}
