/*
 * Content response keyed by string ids; mapHotelsResponse requires hotels and locations and
 * defaults missing trustyou and pois to empty.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class HotelsResponseDto(
    @SerializedName("hotels") val hotels: Map<String, HotelDto>,
    @SerializedName("trustyou") val trustyou: Map<String, HotelReviewsDto>?,
    @SerializedName("pois") val pois: Map<String, PoiDto>?,
    @SerializedName("locations") val locations: Map<String, LocationResponse>,
)
