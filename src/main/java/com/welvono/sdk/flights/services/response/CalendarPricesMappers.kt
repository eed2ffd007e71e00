package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO
import com.welvono.sdk.internal.ui.utils.DateFormatter
import java.time.LocalDate
import java.util.Date

/**
 * The day of a "departure_at" value: a date ("2024-05-01") or a date-time
 * ("2024-05-01T10:00:00Z"), whose time is dropped.
 */
private fun String.toDepartureDay(): Date =
    DateFormatter.toDate(LocalDate.parse(take(ISO_DATE_LENGTH)))

private const val ISO_DATE_LENGTH = 10

internal fun CalendarPriceResponseBody.toCalendarPriceDTO(): CalendarPriceDTO =
    CalendarPriceDTO(
        departureAt = departureAt.toDepartureDay(),
        value = value,
    )

/**
 * A calendar request asks one query per month (query0 … query11); the prices of every query that
 * answered are joined in query order.
 */
internal fun ResponseWrapper.toCalendarPricesDTO(): CalendarPricesDTO {
    val queries = with(data) {
        listOfNotNull(
            query0, query1, query2, query3, query4, query5,
            query6, query7, query8, query9, query10, query11,
        )
    }
    return CalendarPricesDTO(queries.flatten().map { it.toCalendarPriceDTO() })
}

internal fun ReturnCalendarPriceResponseBody.toReturnCalendarPriceDTO(): ReturnCalendarPriceDTO =
    ReturnCalendarPriceDTO(
        value = value,
        segments = segments.map { segment ->
            ReturnCalendarPriceDTO.Segment(
                departureAt = segment.departureAt.toDepartureDay(),
                origin = segment.flightLegs.firstOrNull()?.origin,
            )
        },
    )

internal fun DataResponseBody.toReturnCalendarPricesDTO(): ReturnCalendarPricesDTO =
    ReturnCalendarPricesDTO(data.query0.map { it.toReturnCalendarPriceDTO() })
