package flights.api

import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

interface TicketScheduleApi {
    /**
     * Sends the schedule query [query] (a JSON body) to [url] and returns the schedule of the
     * ticket's direct route.
     */
    suspend fun getTicketSchedule(
        url: String,
        query: String
    ): Result<TicketScheduleResponseDTO>
}
