package cyvatix.flights.search.sorttickets

/**
 * Ticket sort orders offered in results; ByBadge puts the tickets with client badges first.
 */
enum class SortType {
    ByBadge,
    ByPrice,
    ByDeparture,
    ByArrival,
    ByDepartureOnReturn,
    ByArrivalOnReturn,
    ByDuration,
    ByRating
}
