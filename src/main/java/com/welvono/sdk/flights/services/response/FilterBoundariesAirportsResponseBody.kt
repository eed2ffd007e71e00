package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Either map may be null when no airports are returned for that direction.
 */
internal data class FilterBoundariesAirportsResponseBody(
    @c_2("arrival")
    val arrival: Map<String, String>?,

    @c_2("departure")
    val departure: Map<String, String>?
)
