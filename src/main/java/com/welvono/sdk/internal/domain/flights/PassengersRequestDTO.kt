package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Traveller counts of a search request per age group.
 */
@Keep
data class PassengersRequestDTO(
    val adults: Int,
    val children: Int,
    val infants: Int,
)
