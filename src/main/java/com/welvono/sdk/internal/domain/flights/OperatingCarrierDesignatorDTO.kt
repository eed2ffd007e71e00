package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The airline that operates a flight leg and the leg's flight number.
 */
@Keep
data class OperatingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String,
)
