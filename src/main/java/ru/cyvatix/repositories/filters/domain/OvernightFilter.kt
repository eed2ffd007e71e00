/*
 * The Creator stops checking once it sees one overnight layover and tells the filter whether any
 * exists, which decides whether the filter is available. match scores 0.0 when any segment has a
 * layover the checker calls overnight, and 1.0 otherwise. The Creator and the filter each own a
 * separate checker.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * When checked, segments with an overnight layover are left out.
 */
class OvernightFilter(available: Boolean) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag: String = "OvernightFilter"

    private val overnightLayoverChecker = OvernightLayoverChecker()

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<ProposalSegment>): Double =
        if (item.any { segment -> segment.layovers.any(overnightLayoverChecker::isOvernight) }) 0.0 else 1.0

    class Creator : FilterCreator<List<ProposalSegment>> {
        private val overnightLayoverChecker = OvernightLayoverChecker()
        private var hasOvernightLayovers = false

        override fun record(data: List<ProposalSegment>) {
            // Once the flag is true it stays true, so later items are not scanned.
            if (!hasOvernightLayovers) {
                hasOvernightLayovers = data.any { segment -> segment.layovers.any(overnightLayoverChecker::isOvernight) }
            }
        }

        override fun create(preset: Map<String, String>): OvernightFilter = OvernightFilter(hasOvernightLayovers)
    }
}
