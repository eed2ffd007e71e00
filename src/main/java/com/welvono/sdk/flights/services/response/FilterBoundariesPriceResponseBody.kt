package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Both bounds are non-nullable, unlike the other boundary bodies here.
 */
internal data class FilterBoundariesPriceResponseBody(
    @c_2("min")
    val min: Double,

    @c_2("max")
    val max: Double
)
