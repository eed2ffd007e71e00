package com.welvono.sdk.internal.domain.flights.calendar

import androidx.annotation.Keep
import java.util.Date

/**
 * A round-trip price for the calendar: the price of the whole trip and its segments in travel
 * order, each with its departure day and the airport or city its first leg leaves from.
 */
@Keep
data class ReturnCalendarPriceDTO(
    val value: Double,
    val segments: List<Segment>,
) {
    @Keep
    data class Segment(
        val departureAt: Date,
        val origin: String?,
    )
}
