package cyvatix.flights.search.shared.searchparams

import java.io.Serializable

/**
 * Params of a flight search; the search type follows from the segments.
 */
data class SearchParams(
    val segments: List<Segment>,
    val passengers: Passengers,
    val tripClass: TripClass
) : Serializable {

    /**
     * One segment is one way; two segments where the second goes back the same way as the
     * first came are a round trip; anything else is a complex route.
     */
    val searchType: SearchType
        get() = when {
            segments.size == 1 -> SearchType.ONE_WAY
            segments.size == 2 && segments[0].origin == segments[1].destination &&
                segments[0].destination == segments[1].origin -> SearchType.ROUND_TRIP
            else -> SearchType.COMPLEX
        }
}
