/*
 * Implements CalendarPricesApi by passing the origin unchanged to the matching
 * CalendarPricesService call and converting the response with mapResponse. All three methods
 * follow the same pattern: they ignore the lambda's second argument and use a converter specific
 * to each endpoint. A new endpoint can copy this pattern.
 */
package com.welvono.sdk.flights.usecases.impl

import flights.api.CalendarPricesApi
import api.CalendarPricesService
import com.welvono.sdk.flights.services.response.toCalendarPricesDTO
import com.welvono.sdk.flights.services.response.toDTOFromWrapper
import com.welvono.sdk.flights.services.response.toReturnCalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO
import com.welvono.sdk.internal.network.utils.mapResponse

internal class CalendarPricesUseCaseImpl(
    private val calendarPricesService: CalendarPricesService,
) : CalendarPricesApi {

    override suspend fun getCalendarPrices(origin: String): Result<CalendarPricesDTO> {
        return calendarPricesService.getCalendarPrices(origin).mapResponse { response, _ ->
            response.toCalendarPricesDTO()
        }
    }

    override suspend fun getReturnChartPrices(origin: String): Result<ReturnChartPricesDTO> {
        // This method uses the converter toDTOFromWrapper, not one named after its result type.
        // That converter must return ReturnChartPricesDTO, or the declared return type does not
        // compile.
        return calendarPricesService.getReturnChartPrices(origin).mapResponse { response, _ ->
            response.toDTOFromWrapper()
        }
    }

    override suspend fun getReturnCalendarPrices(origin: String): Result<ReturnCalendarPricesDTO> {
        return calendarPricesService.getReturnCalendarPrices(origin).mapResponse { response, _ ->
            response.toReturnCalendarPricesDTO()
        }
    }
}
