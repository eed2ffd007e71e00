package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep

/** Round-trip prices for the calendar, from one request. */
@Keep
data class ReturnCalendarPricesDTO(
    val prices: List<ReturnCalendarPriceDTO>,
)
