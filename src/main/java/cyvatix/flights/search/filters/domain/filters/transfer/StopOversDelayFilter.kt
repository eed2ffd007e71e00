/*
 * Passes a ticket's segments when every transfer in every segment lasts a time within the range,
 * so a list with no transfers passes. Creator takes all transfers of the recorded segments and
 * builds the initial range from the shortest and longest, or none when no transfer was seen.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration

/**
 * Length of the layovers; every layover of every segment must fit.
 */
class StopOversDelayFilter(initialParams: DurationFilterParams?) :
    RangeFilter<List<TicketSegment>, Duration, DurationFilterParams>(initialParams) {

    override val tag: String = "StopOversDelayFilter"

    override fun match(item: List<TicketSegment>): Double =
        if (item.all { segment -> segment.transfers.all { inRange(it.duration) } }) 1.0 else 0.0

    override fun createParams(start: Duration, endInclusive: Duration) = DurationFilterParams(start, endInclusive)

    /**
     * Stored as whole minutes: a 2 h 10 min layover encodes as 130, and decode gives back exactly
     * that.
     */
    override fun encode(value: Duration): String = value.toMinutes().toString()

    override fun decode(value: String): Duration? = value.toLongOrNull()?.let(Duration::ofMinutes)

    class Creator {
        private var min: Duration? = null
        private var max: Duration? = null

        fun record(segments: List<TicketSegment>) {
            segments.flatMap { it.transfers }.forEach { transfer ->
                if (min == null || transfer.duration < min) min = transfer.duration
                if (max == null || transfer.duration > max) max = transfer.duration
            }
        }

        fun create(): StopOversDelayFilter =
            StopOversDelayFilter(min?.let { start -> max?.let { end -> DurationFilterParams(start, end) } })
    }
}
