package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A point on the map (latitude and longitude in degrees).
 */
@Keep
data class CoordsDTO(
    val lat: Double,
    val lon: Double,
)
