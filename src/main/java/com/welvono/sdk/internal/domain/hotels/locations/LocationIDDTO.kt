package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A location id with its centre, as found around a point on the map.
 */
@Keep
data class LocationIDDTO(
    val centerCoords: CoordsDTO,
    val id: Int,
)
