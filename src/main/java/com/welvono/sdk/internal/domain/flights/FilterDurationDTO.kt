package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A range of a results filter request (durations in minutes, prices in the search currency).
 */
@Keep
data class FilterDurationDTO(
    val min: Int,
    val max: Int,
)
