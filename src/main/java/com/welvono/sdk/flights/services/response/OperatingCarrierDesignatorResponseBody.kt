package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Carrier, airline id and flight number may each be absent.
 */
internal data class OperatingCarrierDesignatorResponseBody constructor(
    @c_2("carrier")
    val carrier: String?,

    @c_2("airline_id")
    val airlineId: String?,
    @c_2("number")
    val number: String?,
)
