package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Baggage or hand luggage allowance: pieces, weight per piece and dimensions; null when unknown.
 */
@Keep
data class BaggageDTO(
    val count: Int,
    val weight: Int?,
    val height: Int?,
    val length: Int?,
    val sumDimension: Int?,
    val totalWeight: Int?,
    val width: Int?,
)
