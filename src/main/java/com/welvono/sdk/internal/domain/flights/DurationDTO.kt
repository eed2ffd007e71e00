package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A time-of-day range (as strings) with the histogram of the results over it.
 */
@Keep
data class DurationDTO(
    val min: String,
    val max: String,
    val buckets: Map<String, Double>?,
    val bucketWidth: Int?,
)
