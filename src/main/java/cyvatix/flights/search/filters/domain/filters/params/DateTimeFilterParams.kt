package cyvatix.flights.search.filters.domain.filters.params

import org.threeten.bp.LocalDateTime

/**
 * An arrival time range, in the local time of arrival.
 */
data class DateTimeFilterParams(
    override val start: LocalDateTime,
    override val endInclusive: LocalDateTime,
) : ClosedRange<LocalDateTime>
