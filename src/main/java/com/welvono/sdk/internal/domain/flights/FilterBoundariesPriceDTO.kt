package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Lowest and highest price of the results.
 */
@Keep
data class FilterBoundariesPriceDTO(
    val min: Double,
    val max: Double,
)
