package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Lowest price with full baggage, without baggage and with a large handbag.
 */
@Keep
data class FilterBoundariesBaggageDTO(
    val fullBaggage: Double?,
    val noBaggage: Double?,
    val largeHandbag: Double?,
)
