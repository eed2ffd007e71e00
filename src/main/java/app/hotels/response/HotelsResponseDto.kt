package app.hotels.response

import V2.c_2

/**
 * Hotels, reviews and pois are keyed by string id; hotels and locations are required.
 */
class HotelsResponseDto(
    @c_2("hotels") val hotels: Map<String, HotelDto>,
    @c_2("trustyou") val trustyou: Map<String, HotelReviewsDto>?,
    @c_2("pois") val pois: Map<String, PoiDto>?,
    @c_2("locations") val locations: Map<String, LocationResponse>,
)
