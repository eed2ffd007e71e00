package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One time of a schedule, ISO local date-time.
 */
@Keep
data class DatetimeDTO(
    val datetime: String?,
)
