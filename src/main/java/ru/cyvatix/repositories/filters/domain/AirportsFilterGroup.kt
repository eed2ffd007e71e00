/*
 * The Creator gathers, in first-seen order, each segment's first departure, last arrival and the
 * arrivals of all flights but the last. It then creates three lists of airport filters whose tags
 * carry their kind, so one IATA code can be both a departure and a stop-over without a clash. The
 * group's match checks every segment against the unchecked filters of each kind. A child's own
 * match instead accepts any flight that touches its airport.
 */
package ru.cyvatix.repositories.filters.domain

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilter
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilterGroup

/**
 * Check boxes for the departure, arrival and stop-over airports of the segments; segments pass
 * when none of their airports of each kind is unchecked.
 */
class AirportsFilterGroup(
    val departures: List<AirportFilter>,
    val arrivals: List<AirportFilter>,
    val stopovers: List<AirportFilter>,
) : CheckboxFilterGroup<List<ProposalSegment>, AirportsFilterGroup.AirportFilter>() {

    override val tag: String = "AirportsFilterGroup"

    init {
        setChildFilters(departures + arrivals + stopovers)
        // With one airport of each kind there is nothing to choose.
        if (departures.size < 2 && arrivals.size < 2 && stopovers.size < 2) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<ProposalSegment>): Double {
        // Every segment must fit, and an empty list passes. Example: with departure filters SVO
        // checked and VKO unchecked, a segment leaving VKO fails and one leaving SVO passes.
        val fits = item.all { segment ->
            departures.fits(listOfNotNull(segment.flights.firstOrNull()?.departure)) &&
                arrivals.fits(listOfNotNull(segment.flights.lastOrNull()?.arrival)) &&
                stopovers.fits(segment.stopOverAirports)
        }
        return if (fits) 1.0 else 0.0
    }

    private fun List<AirportFilter>.fits(iatas: List<String>): Boolean =
        filter { !it.params }.none { it.iata in iatas }

    class AirportFilter(val iata: String, val airport: AirportData?, kind: String) : CheckboxFilter<List<ProposalSegment>>() {

        override val tag: String = "AirportFilter_${kind}_$iata"

        val title: String
            get() = airport?.name ?: iata

        override fun match(item: List<ProposalSegment>): Double =
            if (item.any { segment -> segment.flights.any { it.departure == iata || it.arrival == iata } }) 1.0 else 0.0
    }

    class Creator(private val airports: Map<String, AirportData>?) {
        private val departures = linkedSetOf<String>()
        private val arrivals = linkedSetOf<String>()
        private val stopovers = linkedSetOf<String>()

        fun record(segments: List<ProposalSegment>) {
            segments.forEach { segment ->
                segment.flights.firstOrNull()?.departure?.let { departures += it }
                segment.flights.lastOrNull()?.arrival?.let { arrivals += it }
                stopovers += segment.stopOverAirports
            }
        }

        fun create(): AirportsFilterGroup =
            AirportsFilterGroup(
                departures.map { AirportFilter(it, airports?.get(it), "departure") },
                arrivals.map { AirportFilter(it, airports?.get(it), "arrival") },
                stopovers.map { AirportFilter(it, airports?.get(it), "stopover") },
            )
    }
}
