package cyvatix.flights.search.results.ticket.model

import cyvatix.shared.places.LocationIata

/**
 * One segment (direction) of a ticket on the results card: where and when it departs and arrives,
 * its duration and its layovers. Times are epoch milliseconds.
 */
data class SegmentViewState(
    val departureIata: String,
    val arrivalIata: String,
    val departureTime: Long,
    val arrivalTime: Long,
    val durationInMin: Int,
    val layovers: List<LayoverViewItem>,
) {

    /**
     * A layover: the airport (or the city, when the airport changes) and its length, each with
     * its own warning state.
     */
    class LayoverViewItem(
        airportOrCityCode: LocationIata,
        durationInMinutes: Int,
        iataStatus: WarningState,
        durationStatus: WarningState,
    ) {
        val iata: String = airportOrCityCode.origin
        val durationInMin: Int = durationInMinutes
        val iataWarningState: WarningState = iataStatus
        val durationWarningState: WarningState = durationStatus

        /**
         * Ordered by importance: a state compares greater than every less important one.
         */
        enum class WarningState {
            NONE,
            HIGH_IMPORTANCE,
        }
    }
}
