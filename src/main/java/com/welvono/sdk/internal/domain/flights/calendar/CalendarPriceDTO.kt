package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep
import java.util.Date

/**
 * The lowest price found for one departure day, in the currency the prices were asked in. The
 * link, when the price has one, leads to the offer; computed prices carry an empty one.
 */
@Keep
data class CalendarPriceDTO(
    val departureAt: Date?,
    val value: Double,
    val link: String? = null,
)
