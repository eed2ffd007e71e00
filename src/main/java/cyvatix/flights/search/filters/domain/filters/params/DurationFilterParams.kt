package cyvatix.flights.search.filters.domain.filters.params

import org.threeten.bp.Duration

/**
 * A range of durations.
 */
data class DurationFilterParams(
    override val start: Duration,
    override val endInclusive: Duration,
) : ClosedRange<Duration>
