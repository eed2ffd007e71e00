package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Direct flights of one airline group, with the cheapest ticket among them and their schedule.
 */
@Keep
data class DirectFlightsDTO(
    val airlines: List<String>,
    val cheapestTicket: TicketsDTO,
    val exceptionMessage: String?,
    val groupKey: String,
    val schedule: ScheduleDTO?,
)
