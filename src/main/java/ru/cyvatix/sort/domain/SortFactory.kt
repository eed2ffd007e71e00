package ru.cyvatix.sort.domain

import cyvatix.flights.search.sorttickets.SortType
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgesInteractor

/**
 * Comparators of the results' tickets (the search engine v1 proposals) for each sort type. Every
 * comparator ends with the price, so tickets equal by the chosen key are still cheapest first.
 */
class SortFactory(private val badgesInteractor: BadgesInteractor) {

    /**
     * For complex (multi-city) searches the "on return" sorts have no return segment to look at,
     * so they sort by the first segment like their one-way counterparts.
     */
    fun comparator(sortType: SortType, isComplexSearch: Boolean = false): Comparator<Proposal> {
        val returnSegmentIndex = if (isComplexSearch) 0 else 1
        val byKey: Comparator<Proposal> = when (sortType) {
            SortType.ByBadge -> compareBy { if (badgesInteractor.allBadgesOf(it).isNotEmpty()) 0 else 1 }
            SortType.ByPrice -> compareBy { it.price }
            SortType.ByDeparture -> compareBy { it.segmentFlights(0).firstOrNull()?.localDepartureTimestamp }
            SortType.ByArrival -> compareBy { it.segmentFlights(0).lastOrNull()?.localArrivalTimestamp }
            SortType.ByDepartureOnReturn -> compareBy { it.segmentFlights(returnSegmentIndex).firstOrNull()?.localDepartureTimestamp }
            SortType.ByArrivalOnReturn -> compareBy { it.segmentFlights(returnSegmentIndex).lastOrNull()?.localArrivalTimestamp }
            SortType.ByDuration -> compareBy { it.totalDuration }
            SortType.ByRating -> compareByDescending { it.rating }
        }
        return byKey.thenBy { it.price }
    }

    private fun Proposal.segmentFlights(index: Int): List<Flight> = segments?.getOrNull(index)?.flights.orEmpty()
}
