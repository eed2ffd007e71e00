/*
 * Collects every airport a proposal touches and maps each one once to the shared Airport model.
 */
package ru.cyvatix.screen.ticket.adapter.v1.places

import cyvatix.shared.places.Airport
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Proposal

class AirportsExtractor(private val airportMapper: AirportMapper) {

    operator fun invoke(ticket: Proposal, airports: Map<String, AirportData>): List<Airport> {
        // mutableMapOf keeps insertion order, so airports come out in order of first appearance
        // across all flights: departure, arrival, then technical stops. A repeated code keeps its
        // first entry, and codes missing from `airports` are dropped without error.
        mutableMapOf<String, AirportData>().apply {
            ticket.allFlights.forEach { flight ->
                putIfAbsentAndNotNull(flight.departure, airports[flight.departure])
                putIfAbsentAndNotNull(flight.arrival, airports[flight.arrival])
                flight.technicalStops?.forEach { technicalStop ->
                    putIfAbsentAndNotNull(technicalStop.airportCode, airports[technicalStop.airportCode])
                }
            }
        }
            .map { (airportName, airportData) -> airportMapper.map(airportName, airportData) }
            .let { return it }
    }

    /**
     * Adds the entry only when the value is non-null and the key is not already present, so
     * earlier entries are never overwritten.
     */
    fun <K, V> MutableMap<K, V>.putIfAbsentAndNotNull(key: K, value: V?) {
        if (value != null) putIfAbsent(key, value)
    }
}
