package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Both currency code and value are required, unlike the nullable fields in PriceResponseBody.
 */
internal data class PriceDiffResponseBody constructor(
    @c_2("currencyCode")
    val currencyCode: String,
    @c_2("value")
    val value: Double,
)
