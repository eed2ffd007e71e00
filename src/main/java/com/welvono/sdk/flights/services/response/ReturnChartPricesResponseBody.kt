/*
 * Converts return chart responses into domain objects. toDTOFromWrapper unwraps data, and
 * ReturnChartDataResponseBody.toDTO passes query0 on. Each price body becomes a
 * ReturnChartPriceDTO holding the outbound date, the value and the return date. The list
 * conversion runs on Dispatchers.Default through pmap.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO
import com.welvono.sdk.internal.utils.pmap
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The return date is taken from the second segment
@Suppress("MagicNumber")
fun ReturnChartPriceResponseBody.toChartPriceDTO(): ReturnChartPriceDTO {
    // ISO_DATE_TIME needs a time part in the input string. LocalDate.parse then keeps only the
    // calendar date and drops the time and offset.
    val dateFormatterBackend = DateTimeFormatter.ISO_DATE_TIME
    return ReturnChartPriceDTO(
        LocalDate.parse(departureAt, dateFormatterBackend),
        value,
        LocalDate.parse(segments[1].departureAt, dateFormatterBackend),
    )
}

internal suspend fun ReturnChartDataResponseBody.toDTO() =
    ReturnChartPricesDTO(query0.toDTO())

internal suspend fun ReturnChartResponseBody.toDTOFromWrapper() =
    data.toDTO()

suspend fun List<ReturnChartPriceResponseBody>.toDTO(): List<ReturnChartPriceDTO> =
    withContext(Dispatchers.Default) {
        pmap { response -> response.toChartPriceDTO() }
    }
