/*
 * Fetches a ticket schedule from the flight details service for the given url and query. It then
 * turns the response body into the domain DTO through mapBody and TicketScheduleMapper.
 */
package com.welvono.sdk.flights.usecases.impl

import flights.api.TicketScheduleApi
import com.welvono.sdk.flights.services.response.TicketScheduleMapper
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.network.utils.mapBody
import api.FlightDetailsApi

internal class GetScheduleTicketsUseCaseImpl(
    private val ticketScheduleService: FlightDetailsApi,
) : TicketScheduleApi {

    override suspend fun getTicketSchedule(
        url: String,
        query: String
    ): Result<TicketScheduleResponseDTO> {
        val response = ticketScheduleService.getFlightDetails(url, query)

        // requireNotNull throws IllegalArgumentException on a null body, so the mapper never sees
        // null. The lambda ignores its second argument.
        return response.mapBody({ body, _ ->
            TicketScheduleMapper.toDomain(requireNotNull(body))
        })
    }
}
