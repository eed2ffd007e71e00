package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A location (usually a city) known to the hotels service. fullName carries the country, and
 * centerCoords may be missing.
 */
@Keep
data class LocationDTO(
    val name: String,
    val propertyTypesCount: PropertyTypesCountDTO,
    val fullName: String,
    val id: Int,
    val centerCoords: CoordsDTO?,
)
