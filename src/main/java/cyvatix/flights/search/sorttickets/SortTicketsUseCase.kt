/*
 * Sorts tickets by the committed sort type from the repository, not the pending candidate. The
 * factory picks a comparator for that type and for whether the search is complex.
 */
package cyvatix.flights.search.sorttickets

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

class SortTicketsUseCase(
    private val comparatorFactory: SortComparatorFactory,
    private val sortingTypeRepository: SortingTypeRepository,
) {
    operator fun invoke(tickets: List<Ticket>, isComplexSearch: Boolean): List<Ticket> {
        val sortingType = sortingTypeRepository.getCurrent()
        val comparator = comparatorFactory.create(sortingType, isComplexSearch)
        return tickets.sortedWith(comparator)
    }
}
