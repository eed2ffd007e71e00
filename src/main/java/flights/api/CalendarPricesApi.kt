/*
 * Declares three price lookups keyed by one request id: calendar prices, return chart prices and
 * return calendar prices, each wrapped in Result.
 */
package flights.api

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO

interface CalendarPricesApi {
    suspend fun getCalendarPrices(requestId: String): Result<CalendarPricesDTO>
    suspend fun getReturnChartPrices(requestId: String): Result<ReturnChartPricesDTO>
    suspend fun getReturnCalendarPrices(requestId: String): Result<ReturnCalendarPricesDTO>
}
