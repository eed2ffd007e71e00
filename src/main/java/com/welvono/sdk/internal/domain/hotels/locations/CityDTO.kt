package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A city found by the hotels autocomplete; unlike [LocationDTO] its centre is always known.
 */
@Keep
data class CityDTO(
    val id: Int,
    val name: String,
    val fullName: String,
    val propertyTypesCount: PropertyTypesCountDTO,
    val centerCoords: CoordsDTO,
)
