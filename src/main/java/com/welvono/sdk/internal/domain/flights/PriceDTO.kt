package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * An amount in a currency.
 */
@Keep
data class PriceDTO(
    val currencyCode: String,
    val value: Double,
)
