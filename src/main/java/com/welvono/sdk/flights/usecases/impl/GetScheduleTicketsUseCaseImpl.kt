package com.welvono.sdk.flights.usecases.impl

import flights.api.TicketScheduleApi
import com.welvono.sdk.flights.services.response.TicketScheduleMapper
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.network.utils.mapBody
import services.TicketScheduleService

class GetScheduleTicketsUseCaseImpl(
    private val ticketScheduleService: TicketScheduleService,
) : TicketScheduleApi {

    /**
     * Both ids are passed through unchanged to the service call; no validation happens here.
     */
    override suspend fun getScheduleTickets(
        ticketId: String,
        schedulerId: String
    ): Result<TicketScheduleResponseDTO> {
        val response = ticketScheduleService.getTicketSchedule(ticketId, schedulerId)

        // The second lambda argument is ignored, so only the response body is mapped; any failure
        // handling is left to mapBody.
        return response.mapBody({ body, _ ->
            TicketScheduleMapper.toDomain(body)
        })
    }
}
