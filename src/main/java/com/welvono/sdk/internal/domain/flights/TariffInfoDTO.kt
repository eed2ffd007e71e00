package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Whether a refund or exchange is allowed, and its penalty.
 */
@Keep
data class TariffInfoDTO(
    val available: Boolean,
    val penalty: PriceDTO?,
)
