/*
 * Converts deserialized amenities, keyed by id, into domain DTOs, skipping entries whose key or
 * slug is null.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.HotelAmenities
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO

internal fun Amenity.toAmenity(key: String?): HotelsAmenitiesDTO? {
    // The local copy lets the compiler smart-cast the mutable property to non-null inside the
    // branch.
    val slug = slug
    return if (key != null && slug != null) {
        HotelsAmenitiesDTO(
            id = key,
            slug = slug,
            name = name,
            category = HotelAmenities.fromValue(category),
        )
    } else {
        null
    }
}

internal fun Map<String, Amenity>.toAmenities(): List<HotelsAmenitiesDTO> {
    return mapNotNull { it.value.toAmenity(it.key) }
}
