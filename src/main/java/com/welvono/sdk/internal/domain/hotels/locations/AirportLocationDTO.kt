package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * An airport found by the hotels autocomplete; hotels can be searched around it.
 */
@Keep
data class AirportLocationDTO(
    val id: Int,
    val name: String,
    val coords: CoordsDTO,
)
