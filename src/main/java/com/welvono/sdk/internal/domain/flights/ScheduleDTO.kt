package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Other departure and return times of a direct flight.
 */
@Keep
data class ScheduleDTO(
    val departure: List<DatetimeDTO>?,
    val returns: List<DatetimeDTO>?,
)
