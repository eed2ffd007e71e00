package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * An airline alliance.
 */
@Keep
data class AlliancesDTO(
    val id: Int,
    val name: String,
)
