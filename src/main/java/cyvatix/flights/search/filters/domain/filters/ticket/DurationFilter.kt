/*
 * Passes a ticket's segments only when each segment's travel time, from its first flight's
 * departure to its last flight's arrival, lies in the range; an empty list passes. Creator records
 * every segment's time over the result and builds the initial range from the shortest and longest.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration

/**
 * Travel time of a segment, from the first departure to the last arrival; every segment must fit.
 */
class DurationFilter(initialParams: DurationFilterParams?) :
    RangeFilter<List<TicketSegment>, Duration, DurationFilterParams>(initialParams) {

    override val tag: String = "DurationFilter"

    override fun match(item: List<TicketSegment>): Double =
        if (item.all { inRange(it.duration()) }) 1.0 else 0.0

    override fun createParams(start: Duration, endInclusive: Duration) = DurationFilterParams(start, endInclusive)

    /**
     * Whole minutes, with seconds cut off: a segment of 3 h 45 min encodes as 225.
     */
    override fun encode(value: Duration): String = value.toMinutes().toString()

    override fun decode(value: String): Duration? = value.toLongOrNull()?.let(Duration::ofMinutes)

    class Creator {
        private var min: Duration? = null
        private var max: Duration? = null

        fun record(segments: List<TicketSegment>) {
            segments.forEach { segment ->
                val duration = segment.duration()
                if (min == null || duration < min) min = duration
                if (max == null || duration > max) max = duration
            }
        }

        fun create(): DurationFilter =
            DurationFilter(min?.let { start -> max?.let { end -> DurationFilterParams(start, end) } })
    }

    companion object {
        /**
         * Each segment needs at least one flight, since first() and last() throw on an empty list.
         */
        fun TicketSegment.duration(): Duration =
            Duration.between(flights.first().departureDateTime, flights.last().arrivalDateTime)
    }
}
