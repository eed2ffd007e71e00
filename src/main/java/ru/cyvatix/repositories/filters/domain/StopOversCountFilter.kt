/*
 * Range filter on the stop-over counts of a list of segments: match gives 1.0 only when each
 * segment's count is in range, so an empty list passes. Creator.record tracks the smallest and
 * largest count seen, and create turns them into the initial range.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import ru.cyvatix.core.search.`object`.ProposalSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Number of stop-overs in each segment; every segment given must fit.
 */
class StopOversCountFilter(initialParams: StopOversCountFilterParams?) :
    RangeFilter<List<ProposalSegment>, Int, StopOversCountFilterParams>(initialParams) {

    override val tag: String = "StopOversCountFilter"

    override fun match(item: List<ProposalSegment>): Double =
        if (item.all { inRange(it.stopOversCount) }) 1.0 else 0.0

    override fun createParams(start: Int, endInclusive: Int) = StopOversCountFilterParams(start, endInclusive)

    /**
     * Counts are saved as decimal text; text that does not parse decodes to null.
     */
    override fun encode(value: Int): String = value.toString()

    override fun decode(value: String): Int? = value.toIntOrNull()

    class Creator {
        // Stays null until a segment is recorded; with no segments, create passes null params.
        private var min: Int? = null
        private var max: Int? = null

        fun record(segments: List<ProposalSegment>) {
            segments.forEach { segment ->
                val count = segment.stopOversCount
                // The first count seeds both bounds; counts 2, 0, 1 end with min 0 and max 2.
                if (min == null || count < min!!) min = count
                if (max == null || count > max!!) max = count
            }
        }

        /**
         * A range saved for the direction is applied to the new filter.
         */
        fun create(presets: Map<String, String>? = null): StopOversCountFilter =
            StopOversCountFilter(min?.let { start -> max?.let { end -> StopOversCountFilterParams(start, end) } })
                .apply { presets?.get(tag)?.let(::restoreState) }
    }
}
