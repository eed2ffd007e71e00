package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The filters sent with a results request. Only what the user set is non-null; segments is keyed
 * "0" (outbound) and "1" (return).
 */
@Keep
data class FiltersRequestDTO(
    val transfersCount: List<Int>?,
    val transfersDuration: List<FilterDurationDTO>?,
    val transfersWithoutAirportChange: Boolean?,
    val withoutNightTransfers: Boolean?,
    val segments: Map<String, FilterSegmentDTO>?,
    val baggage: List<Int>?,
    val price: List<FilterDurationDTO>?,
    val agents: List<Int>?,
    val airlines: List<String>?,
    val alliances: List<Int>?,
    val transfersAirports: List<String>?,
)
