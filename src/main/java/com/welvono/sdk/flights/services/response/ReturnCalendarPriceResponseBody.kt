package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Price and currency are required, and segments is a non-null list.
 */
internal data class ReturnCalendarPriceResponseBody(
    @c_2("value")
    val value: Double,
    @c_2("currency")
    val currency: String,

    @c_2("segments")
    val segments: List<SegmentsResponseBody>
)
