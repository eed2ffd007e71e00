package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The aircraft of a flight leg.
 */
@Keep
data class EquipmentDTO(
    val code: String,
    val type: String,
    val name: String,
)
