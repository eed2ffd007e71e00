package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelAmenities

/**
 * An amenity that hotels of a location can be filtered by; category tells hotel-wide amenities
 * from room ones. The id is the key the server lists it under.
 */
@Keep
internal data class HotelsAmenitiesDTO(
    val id: String,
    val slug: String,
    val name: String,
    val category: HotelAmenities,
)
