/*
 * Scores a list of segments 0.0 if any layover changes airport, else 1.0, so only same-airport
 * itineraries pass. Creator.record notes whether any recorded list had such a change. create makes
 * the filter NOT_AVAILABLE when none did, since it could then exclude nothing.
 */
package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * When checked, segments where a layover changes airports are left out.
 */
class SameAirportsFilter(available: Boolean) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag: String = "SameAirportsFilter"

    private val airportChangeLayoverChecker = AirportChangeLayoverChecker()

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<ProposalSegment>): Double =
        if (item.any { segment -> segment.layovers.any(airportChangeLayoverChecker::isAirportChanged) }) 0.0 else 1.0

    class Creator : FilterCreator<List<ProposalSegment>> {
        private val airportChangeLayoverChecker = AirportChangeLayoverChecker()
        private var hasAirportChanges = false

        override fun record(data: List<ProposalSegment>) {
            if (!hasAirportChanges) {
                // Latches true on the first change found; later lists are not scanned.
                hasAirportChanges = data.any { segment -> segment.layovers.any(airportChangeLayoverChecker::isAirportChanged) }
            }
        }

        /**
         * preset is not used.
         */
        override fun create(preset: Map<String, String>): SameAirportsFilter = SameAirportsFilter(hasAirportChanges)
    }
}
