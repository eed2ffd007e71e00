package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The airline that sells a flight leg under its own number.
 */
@Keep
data class MarketingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String,
)
