package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A duration range in minutes with the histogram of the results over it.
 */
@Keep
data class TransferDurationDTO(
    val min: Int,
    val max: Int,
    val buckets: Map<String, Double>?,
    val bucketWidth: Int?,
)
