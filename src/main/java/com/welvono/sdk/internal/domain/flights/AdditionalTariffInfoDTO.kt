package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Refund and exchange terms before and after departure.
 */
@Keep
data class AdditionalTariffInfoDTO(
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?,
)
