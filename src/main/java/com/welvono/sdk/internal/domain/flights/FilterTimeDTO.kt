package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A time range of a results filter request, both ends ISO local date-times.
 */
@Keep
data class FilterTimeDTO(
    val min: String,
    val max: String,
)
