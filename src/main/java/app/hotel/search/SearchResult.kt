package app.hotel.search

/**
 * One poll of a hotel search: the agencies and hotels found so far, by id; stop is true once the
 * search has finished and no more polls are needed.
 */
data class SearchResult(
    val gates: Map<Int, GateResult>,
    val stop: Boolean,
    val hotels: Map<Int, HotelSearchResult>,
)
