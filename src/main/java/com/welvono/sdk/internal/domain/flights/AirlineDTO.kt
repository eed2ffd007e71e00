package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * An airline of the results, with its name in each language (keyed by language code).
 */
@Keep
data class AirlineDTO(
    val iata: String,
    val isLowcost: Boolean,
    val name: Map<String, NameDTO>,
    val allianceId: Int?,
)
