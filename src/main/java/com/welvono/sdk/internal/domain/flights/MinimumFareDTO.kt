package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The terms of the cheapest fare of a proposal.
 */
@Keep
data class MinimumFareDTO(
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?,
)
