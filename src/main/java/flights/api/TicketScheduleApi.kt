package flights.api

import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

interface TicketScheduleApi {
    /**
     * Looks up the schedule between an origin and a destination.
     */
    suspend fun getTicketSchedule(
        origin: String,
        destination: String
    ): Result<TicketScheduleResponseDTO>
}
