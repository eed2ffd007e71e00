package cyvatix.flights.search.filters.domain.filters.params

import org.threeten.bp.LocalTime

/**
 * A range of times of day.
 */
data class TimeFilterParams(
    override val start: LocalTime,
    override val endInclusive: LocalTime,
) : ClosedRange<LocalTime>
