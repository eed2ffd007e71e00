package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO

/**
 * Turns a round-trip price into a calendar price of its way back, so the return calendar can show
 * it on the day of the return flight.
 */
internal object ReturnCalendarPriceMapper {

    /**
     * The way back is the segment that does not leave from [origin]; when the legs carry no
     * origin, the last segment is taken, as round trips list the way out first.
     */
    fun toCalendarPrice(price: ReturnCalendarPriceDTO, origin: String): CalendarPriceDTO {
        val returnSegment = price.segments.firstOrNull { it.origin != null && it.origin != origin }
            ?: price.segments.lastOrNull()
        return CalendarPriceDTO(
            departureAt = returnSegment?.departureAt,
            value = price.value,
        )
    }
}
