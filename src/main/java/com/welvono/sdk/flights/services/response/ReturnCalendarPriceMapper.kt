package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO

/**
 * Turns a round-trip price into a calendar price of its way back, so the return calendar can show
 * it on the day of the return flight.
 */
internal object ReturnCalendarPriceMapper {

    /**
     * The way back is the last segment, as round trips list the way out first; [origin] cannot
     * tell them apart, as a city's code is not the code of the airport its legs leave from.
     */
    fun toCalendarPrice(price: ReturnCalendarPriceDTO, origin: String): CalendarPriceDTO {
        val returnSegment = price.segments.lastOrNull()
        return CalendarPriceDTO(
            departureAt = returnSegment?.departureAt,
            value = price.value,
        )
    }
}
