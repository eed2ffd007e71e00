package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Passenger counts are nullable, so a missing count is null rather than zero.
 */
internal data class PassengersResponseBody constructor(
    @c_2("adults")
    val adults: Int?,
    @c_2("children")
    val children: Int?,
    @c_2("infants")
    val infants: Int?,
)
