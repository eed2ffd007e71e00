/*
 * Accepts a candidate only when its duration is strictly shorter than the target's, so equal
 * durations fail.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket

class FilterByDurationUseCase {
    operator fun invoke(target: Ticket, candidate: Ticket): Boolean =
        candidate.duration < target.duration
}
