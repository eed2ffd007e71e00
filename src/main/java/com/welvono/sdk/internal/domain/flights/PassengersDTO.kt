package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Passenger counts of the search; a missing count is null.
 */
@Keep
data class PassengersDTO(
    val adults: Int?,
    val children: Int?,
    val infants: Int?,
)
