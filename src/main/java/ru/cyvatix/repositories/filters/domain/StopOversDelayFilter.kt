/*
 * Range filter on layover durations: match gives 1.0 only when every layover of every segment is
 * in range, so segments without layovers pass. Creator.record keeps the shortest and longest
 * layover across all recorded lists, and create passes them as the initial range, ignoring preset.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Length of the layovers; every layover of every segment given must fit.
 */
class StopOversDelayFilter(initialParams: DurationFilterParams?) :
    RangeFilter<List<ProposalSegment>, Duration, DurationFilterParams>(initialParams) {

    override val tag: String = "StopOversDelayFilter"

    override fun match(item: List<ProposalSegment>): Double =
        if (item.all { segment -> segment.layovers.all { inRange(it.duration) } }) 1.0 else 0.0

    override fun createParams(start: Duration, endInclusive: Duration) = DurationFilterParams(start, endInclusive)

    /**
     * Durations are saved as whole minutes, so seconds are dropped; decode reads them back with
     * Duration.ofMinutes and gives null for non-numeric text.
     */
    override fun encode(value: Duration): String = value.toMinutes().toString()

    override fun decode(value: String): Duration? = value.toLongOrNull()?.let(Duration::ofMinutes)

    class Creator : FilterCreator<List<ProposalSegment>> {
        private var min: Duration? = null
        // Null until a layover is recorded; if either bound is null, the filter gets null params.
        private var max: Duration? = null

        override fun record(data: List<ProposalSegment>) {
            data.flatMap { it.layovers }.forEach { layover ->
                if (min == null || layover.duration < min) min = layover.duration
                if (max == null || layover.duration > max) max = layover.duration
            }
        }

        override fun create(preset: Map<String, String>): StopOversDelayFilter =
            StopOversDelayFilter(min?.let { start -> max?.let { end -> DurationFilterParams(start, end) } })
    }
}
