package cyvatix.flights.search.filters.domain.filters.params

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * A range of times of day. date is the day the times belong to (the legacy search statistics
 * count minutes from it); the epoch day when the filter does not tie the range to a day.
 */
data class TimeFilterParams(
    override val start: LocalTime,
    override val endInclusive: LocalTime,
    val date: LocalDate = LocalDate.ofEpochDay(0),
) : ClosedRange<LocalTime>
