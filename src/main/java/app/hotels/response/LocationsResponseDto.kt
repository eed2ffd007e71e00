package app.hotels.response

import V2.c_2

/**
 * Locations are keyed by Int here but by String in HotelsResponseDto. Only locations and hotels
 * are required.
 */
class LocationsResponseDto(
    @c_2("locations") val locations: Map<Int, LocationResponse>,
    @c_2("pois") val pois: Map<String, PoiDto>?,
    @c_2("districts") val districts: Map<String, DistrictDto>?,
    @c_2("hotels") val hotels: Map<String, HotelSummaryDto>,
    @c_2("hotels_amenities") val hotelsAmenities: Map<String, Amenity>?
)
