/*
 * Converts a nearest-locations response into NearestLocationsDTO, keeping list order and dropping
 * locations that toLocationDTO rejects.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO

internal fun NearestLocationsResponse.toNearestLocationsDTO(): NearestLocationsDTO {
    return NearestLocationsDTO(locations.toLocationDTOs())
}

/**
 * As the more specific overload, this one is chosen over the Collection variant for List
 * receivers.
 */
internal fun List<LocationResponse>.toLocationDTOs(): List<LocationDTO> {
    val res = mutableListOf<LocationDTO>()
    for (loc in this) {
        loc.toLocationDTO()?.let {
            res.add(it)
        }
    }
    return res
}
