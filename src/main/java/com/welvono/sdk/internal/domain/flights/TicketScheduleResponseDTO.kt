package com.welvono.sdk.internal.domain.flights

/**
 * Answer of the ticket-schedule query: for the ticket's direct route, the other departures (and
 * returns) with their price difference to the current ticket, and the carriers of its group.
 */
data class TicketScheduleResponseDTO(
    val data: TicketScheduleDataDTO,
)

data class TicketScheduleDataDTO(
    val search: TicketScheduleSearchDTO?,
)

data class TicketScheduleSearchDTO(
    val ticket: TicketScheduleTicketDTO?,
)

data class TicketScheduleTicketDTO(
    val directFlightsSchedule: DirectFlightsScheduleDTO?,
    val signature: String,
    val groupCarriers: List<String>?,
)

data class DirectFlightsScheduleDTO(
    val departures: List<TicketScheduleDTO>,
    val returns: List<TicketScheduleDTO>?,
)

/** One departure of the schedule: its time, its price against the current ticket, its ticket. */
data class TicketScheduleDTO(
    val datetime: String,
    val priceDiff: PriceDiffDTO,
    val signature: String,
    val isAvailable: Boolean,
    val isCurrent: Boolean,
)

data class PriceDiffDTO(
    val currencyCode: String,
    val value: Double,
)
