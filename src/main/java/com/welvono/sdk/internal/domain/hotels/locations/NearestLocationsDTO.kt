package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * The locations nearest to a point, as the service orders them.
 */
@Keep
data class NearestLocationsDTO(
    val locations: List<LocationDTO>,
)
