package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Every field is nullable, so a fare may omit baggage, handbag or any return and change rule.
 */
internal data class MinimumFareResponseBody constructor(
    @c_2("baggage")
    val baggage: Baggage?,
    @c_2("handbags")
    val handbags: Baggage?,

    @c_2("return_before_flight")
    val returnBeforeFlight: TariffInfoResponseBody?,
    @c_2("return_after_flight")
    val returnAfterFlight: TariffInfoResponseBody?,

    @c_2("change_before_flight")
    val changeBeforeFlight: TariffInfoResponseBody?,
    @c_2("change_after_flight")
    val changeAfterFlight: TariffInfoResponseBody?,
)
