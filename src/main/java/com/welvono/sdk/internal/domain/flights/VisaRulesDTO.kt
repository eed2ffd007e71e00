package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Whether a transfer needs a transit visa.
 */
@Keep
data class VisaRulesDTO(
    val required: Boolean,
)
