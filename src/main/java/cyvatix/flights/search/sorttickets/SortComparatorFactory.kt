package cyvatix.flights.search.sorttickets

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketSegment

/**
 * Comparators for the sort types of the results screen. Every comparator ends with the main
 * proposal's price, so tickets equal by the chosen key are still cheapest first.
 */
class SortComparatorFactory {

    /**
     * For complex (multi-city) searches the "on return" sorts have no return segment to look at,
     * so they sort by the first segment like their one-way counterparts.
     */
    fun create(sortType: SortType, isComplexSearch: Boolean): Comparator<Ticket> {
        val returnSegmentIndex = if (isComplexSearch) 0 else 1
        val byKey: Comparator<Ticket> = when (sortType) {
            SortType.ByBadge -> compareBy { if (it.badges.isNotEmpty() || it.allBadges.isNotEmpty()) 0 else 1 }
            SortType.ByPrice -> compareBy { it.price() }
            SortType.ByDeparture -> compareBy { it.segmentOrNull(0)?.departure() }
            SortType.ByArrival -> compareBy { it.segmentOrNull(0)?.arrival() }
            SortType.ByDepartureOnReturn -> compareBy { it.segmentOrNull(returnSegmentIndex)?.departure() }
            SortType.ByArrivalOnReturn -> compareBy { it.segmentOrNull(returnSegmentIndex)?.arrival() }
            SortType.ByDuration -> compareBy { it.duration }
            SortType.ByRating -> compareByDescending { it.rating }
        }
        return byKey.thenBy { it.price() }
    }

    private fun Ticket.price(): Double = proposals.main.unifiedPrice.value

    private fun Ticket.segmentOrNull(index: Int): TicketSegment? = segments.getOrNull(index)

    private fun TicketSegment.departure() = flights.firstOrNull()?.departureDateTime?.toInstant()

    private fun TicketSegment.arrival() = flights.lastOrNull()?.arrivalDateTime?.toInstant()
}
