package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The filters of one direction of a results request; null leaves that filter unset.
 */
@Keep
data class FilterSegmentDTO(
    val airportsArrival: List<String>?,
    val airportsDeparture: List<String>?,
    val arrivalDate: List<String>?,
    val arrivalTime: List<FilterTimeDTO>?,
    val departureTime: List<FilterTimeDTO>?,
    val tripDuration: List<FilterDurationDTO>?,
)
