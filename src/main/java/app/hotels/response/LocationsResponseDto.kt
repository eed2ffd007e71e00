/*
 * Response for hotels by location; locations are keyed by Int, the others by String, and only
 * locations and hotels are required.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class LocationsResponseDto(
    @SerializedName("locations") val locations: Map<Int, LocationResponse>,
    @SerializedName("pois") val pois: Map<String, PoiDto>?,
    @SerializedName("districts") val districts: Map<String, DistrictDto>?,
    @SerializedName("hotels") val hotels: Map<String, HotelSummaryDto>,
    @SerializedName("hotels_amenities") val hotelsAmenities: Map<String, Amenity>?
)
