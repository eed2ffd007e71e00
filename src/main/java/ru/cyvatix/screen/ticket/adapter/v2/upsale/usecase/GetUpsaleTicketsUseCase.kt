/*
 * Picks upsale tickets for a target ticket. A candidate is kept when any one of four pairwise
 * filters accepts it. The survivors are then narrowed as a group by the duration-range filter and
 * ordered by duration.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase

import cyvatix.flights.search.engine.model.Ticket
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationRangeUseCase
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationUseCase
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceDeltaUseCase
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceUseCase
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByRatingUseCase

class GetUpsaleTicketsUseCase(
    private val filterByPrice: FilterByPriceUseCase,
    private val filterByPriceDelta: FilterByPriceDeltaUseCase,
    private val filterByDuration: FilterByDurationUseCase,
    private val filterByDurationRange: FilterByDurationRangeUseCase,
    private val filterByRating: FilterByRatingUseCase,
) {

    /**
     * The short-circuit OR skips later filters once one accepts. sortedBy is stable and ascending,
     * so the shortest durations come first and ties keep their filtered order.
     */
    operator fun invoke(target: Ticket, candidates: List<Ticket>): List<Ticket> =
        candidates
            .filter { candidate ->
                filterByPrice(target, candidate) ||
                        filterByDuration(target, candidate) ||
                        filterByRating(target, candidate) ||
                        filterByPriceDelta(target, candidate)
            }
            .let { filterByDurationRange(it) }
            .sortedBy(Ticket::duration)
}
