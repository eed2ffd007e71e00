/*
 * Check boxes for the end airports of segments. Creator collects the first departure and the last
 * arrival of each segment and builds one box per code, in the order the codes were first met. The
 * group replaces the inherited match: a segment list fails as soon as any of its end airports is
 * unchecked. A ticket must therefore avoid every unchecked airport rather than merely touch a
 * checked one.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.CheckboxFilterGroup
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata

/**
 * One check box per departure and arrival airport of the segments; segments pass when every one
 * of their departure and arrival airports is checked.
 */
class AirportsFilterGroup(filters: List<AirportFilter>) :
    CheckboxFilterGroup<List<TicketSegment>, AirportsFilterGroup.AirportFilter>() {

    override val tag: String = "AirportsFilterGroup"

    init {
        setChildFilters(filters)
        // reset checks every box, so the group starts out passing every item.
        reset()
        // With a single airport there is nothing to choose.
        if (filters.size < 2) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<TicketSegment>): Double {
        val unchecked = childFilters.filter { !it.params }.map { it.iata }.toSet()
        // For example, with airport A unchecked, segments A→B score 0 and B→C score 1.
        return if (item.endAirports().any { it in unchecked }) 0.0 else 1.0
    }

    class AirportFilter(val iata: LocationIata, val airport: Airport?) :
        SerializableFilterWithoutParams<List<TicketSegment>>() {

        override val tag: String = "AirportFilter_" + iata.origin

        /**
         * A box scores 1 when its airport is one of the end airports of the list.
         */
        override fun match(item: List<TicketSegment>): Double = if (iata in item.endAirports()) 1.0 else 0.0

        override fun reset() {
            params = true
        }
    }

    class Creator(private val airports: Map<LocationIata, Airport>) {
        /**
         * A linked set drops repeated codes and keeps the order in which they were first seen,
         * which becomes the box order.
         */
        private val iatas = linkedSetOf<LocationIata>()

        fun record(segments: List<TicketSegment>) {
            iatas += segments.endAirports()
        }

        fun create(): AirportsFilterGroup =
            AirportsFilterGroup(iatas.map { AirportFilter(it, airports[it]) })
    }

    private companion object {
        /**
         * Connecting airports inside a segment are ignored, and a segment without flights adds no
         * code.
         */
        fun List<TicketSegment>.endAirports(): List<LocationIata> =
            flatMap { segment -> listOfNotNull(segment.flights.firstOrNull()?.origin, segment.flights.lastOrNull()?.destination) }
    }
}
