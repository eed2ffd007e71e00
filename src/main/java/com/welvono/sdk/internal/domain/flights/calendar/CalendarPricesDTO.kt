package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep

/** One-way prices by departure day, from every query of one calendar request. */
@Keep
data class CalendarPricesDTO(
    val prices: List<CalendarPriceDTO>,
)
