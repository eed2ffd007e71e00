/*
 * Turns location-id responses into LocationIDDTOs, keeping only entries whose id and converted
 * center coordinates are both non-null.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO

internal fun LocationIdResponse.toLocationIdDTO(): LocationIDDTO? {
    val coords = centerCoords?.toCoordsDTO()
    return if (id != null && coords != null) {
        LocationIDDTO(coords, id!!)
    } else null
}

/**
 * Map keys are ignored, and entries that fail conversion are silently left out.
 */
internal fun LocationIdsResponse.toLocationIdDTOs(): List<LocationIDDTO> {
    val res = mutableListOf<LocationIDDTO>()
    for (locationId in locations) {
        locationId.value.toLocationIdDTO()?.let {
            res.add(it)
        }
    }
    return res
}
