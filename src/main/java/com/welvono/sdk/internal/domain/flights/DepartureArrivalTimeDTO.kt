package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Time ranges of one direction for the filters.
 */
@Keep
data class DepartureArrivalTimeDTO(
    val arrivalDate: Map<String, String>?,
    val arrivalTime: DurationDTO?,
    val departureTime: DurationDTO?,
    val tripDuration: TransferDurationDTO?,
)
