package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.DirectFlightsScheduleDTO
import com.welvono.sdk.internal.domain.flights.PriceDiffDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDataDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleSearchDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleTicketDTO

/** Maps the ticket-schedule answer to the domain. */
internal object TicketScheduleMapper {
    /**
     * A null search gives data with a null search, and a missing direct-flights schedule stays
     * null, so callers must handle both; the ticket itself is read without a null check.
     */
    fun toDomain(body: GetTicketScheduleResponseBody): TicketScheduleResponseDTO = TicketScheduleResponseDTO(
        data = TicketScheduleDataDTO(
            search = body.data.search?.let { search ->
                TicketScheduleSearchDTO(
                    ticket = search.ticket.let { ticket ->
                        TicketScheduleTicketDTO(
                            directFlightsSchedule = ticket.directFlightsSchedule?.let {
                                // Departures are always mapped; returns stays null, not empty,
                                // when the answer has none.
                                DirectFlightsScheduleDTO(
                                    departures = it.departures.map(::toDomain),
                                    returns = it.returns?.map(::toDomain),
                                )
                            },
                            signature = ticket.signature,
                            groupCarriers = ticket.groupCarriers,
                        )
                    }
                )
            }
        )
    )

    /**
     * The price difference is rebuilt from its currency code and value; the other fields are
     * copied unchanged.
     */
    private fun toDomain(body: TicketScheduleResponseBody): TicketScheduleDTO = TicketScheduleDTO(
        datetime = body.datetime,
        priceDiff = PriceDiffDTO(body.priceDiff.currencyCode, body.priceDiff.value),
        signature = body.signature,
        isAvailable = body.isAvailable,
        isCurrent = body.isCurrent,
    )
}
