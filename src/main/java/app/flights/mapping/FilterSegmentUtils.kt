package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO

/**
 * Checks if the FilterSegmentDTO is empty.
 *
 * This function checks if the airports, arrival date, arrival and departure time and trip duration
 * of the FilterSegmentDTO are all null. If any of them is set, the function returns false.
 *
 * @return true if the FilterSegmentDTO is empty, false otherwise.
 */
internal fun FilterSegmentDTO.isEmptyFilterSegment(): Boolean {
    // Only these six fields are checked; other fields of the segment do not affect the result.
    return airportsArrival == null
            && airportsDeparture == null
            && arrivalDate == null
            && arrivalTime == null
            && departureTime == null
            && tripDuration == null
}
