package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Whether a term comes from the seller's configuration rather than the fare.
 */
@Keep
data class IsFromConfigDTO(
    val available: Boolean,
    val penaltyCurrencyCode: Boolean?,
    val penaltyValue: Boolean?,
)
