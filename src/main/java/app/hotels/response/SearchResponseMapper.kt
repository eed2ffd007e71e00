/*
 * Converts a full search response into HotelsSearchDTO by converting each result group separately,
 * with hotels and locations losing their incomplete entries.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO

internal fun SearchResponse.toHotelsSearchDTO(): HotelsSearchDTO {
    return HotelsSearchDTO(
        hotels = hotels.toHotelDTOs(),
        cities = cities.toCityDTOs(),
        airports = airports.toAirportDTOs(),
        pois = pois.toPoiDTOs(),
        locations = locations.values.toLocationDTOs()
    )
}

/**
 * Accepts the map's values, which are a Collection rather than a List.
 */
internal fun Collection<LocationResponse>.toLocationDTOs(): List<LocationDTO> {
    val res = mutableListOf<LocationDTO>()
    for (location in this) {
        location.toLocationDTO()?.let {
            res.add(it)
        }
    }
    return res
}
