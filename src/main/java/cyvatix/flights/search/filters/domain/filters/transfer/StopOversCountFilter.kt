/*
 * Passes a ticket's segments when the number of transfers in each one lies in the range; an empty
 * list passes. Creator records the counts over the result, builds the initial range from the
 * smallest and largest, and then lets a preset stored under the filter's tag replace it through
 * restoreState.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams

/**
 * Number of stop-overs in each segment; every segment must fit.
 */
class StopOversCountFilter(initialParams: StopOversCountFilterParams?) :
    RangeFilter<List<TicketSegment>, Int, StopOversCountFilterParams>(initialParams) {

    /**
     * The tag is the class's simple name, StopOversCountFilter, which is also the key create looks
     * up in the presets.
     */
    override val tag: String = CLASS_NAME

    override fun match(item: List<TicketSegment>): Double =
        if (item.all { inRange(it.transfers.size) }) 1.0 else 0.0

    override fun createParams(start: Int, endInclusive: Int) = StopOversCountFilterParams(start, endInclusive)

    override fun encode(value: Int): String = value.toString()

    override fun decode(value: String): Int? = value.toIntOrNull()

    class Creator {
        private var min: Int? = null
        private var max: Int? = null

        fun record(segments: List<TicketSegment>) {
            segments.forEach { segment ->
                val count = segment.transfers.size
                // The !! is reached only when the check left of || found a value.
                if (min == null || count < min!!) min = count
                if (max == null || count > max!!) max = count
            }
        }

        /**
         * A range saved for the direction is applied to the new filter.
         */
        fun create(presets: Map<String, String> = emptyMap()): StopOversCountFilter =
            StopOversCountFilter(min?.let { start -> max?.let { end -> StopOversCountFilterParams(start, end) } })
                .apply { presets[tag]?.let(::restoreState) }
    }

    companion object {
        private val CLASS_NAME = StopOversCountFilter::class.java.simpleName
    }
}
