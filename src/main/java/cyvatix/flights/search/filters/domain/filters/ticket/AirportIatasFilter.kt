package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType

class AirportIatasFilter(
    private val segments: List<Segment>,
    isAvailable: Boolean,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag = CLASS_NAME
    override var state = if (isAvailable) State.AVAILABLE else State.NOT_AVAILABLE

    override fun match(item: Ticket): Double {
        // Matches fully only when every ticket segment fits its search segment, otherwise not at all.
        return if (isContainsIatas(item, segments)) 1.0 else 0.0
    }

    override fun reset() {
        setParams(true)
    }

    /**
     * Ticket segment i, from its first flight's origin to its last flight's destination, is checked
     * against search segment i. A ticket with no segments matches.
     */
    fun isContainsIatas(ticket: Ticket, segments: List<Segment>): Boolean {
        val segmentsAirports = getSegmentsAirports(ticket)
        segmentsAirports.indices.forEach { i ->
            if (!routeAirportsEquals(segmentsAirports[i], segments[i])) return false
        }
        return true
    }

    fun getSegmentsAirports(ticket: Ticket): List<Pair<LocationIata, LocationIata>> =
        ticket.segments.map { segment -> Pair(segment.flights.first().origin, segment.flights.last().destination) }

    /**
     * Both ends must fit: the ticket segment's origin against the search segment origin, and its
     * destination against the search segment destination.
     */
    fun routeAirportsEquals(airports: Pair<LocationIata, LocationIata>, segment: Segment): Boolean {
        return airportFits(segment.origin, segment.originType, airports.first) &&
                airportFits(segment.destination, segment.destinationType, airports.second)
    }

    // A city location matches any airport; an airport location must match exactly
    fun airportFits(iata: LocationIata, iataType: LocationType, airportIata: LocationIata): Boolean {
        return (iataType == LocationType.AIRPORT && iata == airportIata) ||
                iataType == LocationType.CITY
    }

    companion object {
        val CLASS_NAME: String = AirportIatasFilter::class.java.simpleName
    }
}
