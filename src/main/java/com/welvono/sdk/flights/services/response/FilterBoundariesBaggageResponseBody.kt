package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Every price field is nullable, so each baggage option may be absent.
 */
internal data class FilterBoundariesBaggageResponseBody(
    @c_2("full_baggage")
    val fullBaggage: Double?,

    @c_2("no_baggage")
    val noBaggage: Double?,

    @c_2("large_handbag")
    val largeHandbag: Double?,
)
