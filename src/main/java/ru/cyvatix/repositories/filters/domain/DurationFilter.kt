/*
 * Segment durations are Int minutes. The Creator scans every segment of every recorded item for
 * the smallest and largest value, and create converts them to Duration params. match wraps each
 * segment's minutes the same way and needs every segment to be inside the range, so a round trip
 * with one long leg fails as a whole.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Travel time of a segment; every segment given must fit.
 */
class DurationFilter(initialParams: DurationFilterParams?) :
    RangeFilter<List<ProposalSegment>, Duration, DurationFilterParams>(initialParams) {

    override val tag: String = "DurationFilter"

    override fun match(item: List<ProposalSegment>): Double =
        if (item.all { inRange(Duration.ofMinutes(it.duration.toLong())) }) 1.0 else 0.0

    override fun createParams(start: Duration, endInclusive: Duration) = DurationFilterParams(start, endInclusive)

    /**
     * Values are encoded in whole minutes, so 2 h 15 min is 135; decode reverses this.
     */
    override fun encode(value: Duration): String = value.toMinutes().toString()

    override fun decode(value: String): Duration? = value.toLongOrNull()?.let(Duration::ofMinutes)

    class Creator : FilterCreator<List<ProposalSegment>> {
        private var min: Int? = null
        private var max: Int? = null

        override fun record(data: List<ProposalSegment>) {
            data.forEach { segment ->
                val duration = segment.duration
                if (min == null || duration < min!!) min = duration
                if (max == null || duration > max!!) max = duration
            }
        }

        override fun create(preset: Map<String, String>): DurationFilter =
            DurationFilter(min?.let { start ->
                max?.let { end -> DurationFilterParams(Duration.ofMinutes(start.toLong()), Duration.ofMinutes(end.toLong())) }
            })
    }
}
