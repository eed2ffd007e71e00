/*
 * Accepts a candidate rated at least as high as the target, ties included.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket

class FilterByRatingUseCase {
    operator fun invoke(target: Ticket, candidate: Ticket): Boolean =
        candidate.rating >= target.rating
}
