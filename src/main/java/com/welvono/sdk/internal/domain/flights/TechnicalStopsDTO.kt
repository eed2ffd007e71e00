package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A stop of a flight leg where passengers stay on board.
 */
@Keep
data class TechnicalStopsDTO(
    val airportCode: String,
)
