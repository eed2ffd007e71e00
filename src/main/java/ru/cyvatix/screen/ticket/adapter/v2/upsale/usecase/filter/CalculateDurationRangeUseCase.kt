/*
 * Finds the shortest and longest ticket durations in a list and returns them as a DurationRange.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket

class CalculateDurationRangeUseCase {
    operator fun invoke(tickets: List<Ticket>): DurationRange {
        // An empty list makes both lookups fail, so error throws IllegalStateException here.
        val min = tickets.minByOrNull(Ticket::duration)?.duration ?: error("Can't calculate min ticket by duration")
        val max = tickets.maxByOrNull(Ticket::duration)?.duration ?: error("Can't calculate max ticket by duration")
        return DurationRange(min, max)
    }
}
