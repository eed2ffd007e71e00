package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Where the user's IP address places them: the nearest airport or city code, and the point as
 * "lat:lon" when the service knows it.
 */
@Keep
data class GeoIPDTO(
    val iata: String,
    val coordinates: String?,
)
