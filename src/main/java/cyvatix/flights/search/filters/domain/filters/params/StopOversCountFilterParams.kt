package cyvatix.flights.search.filters.domain.filters.params

/**
 * A range of stop-over counts.
 */
data class StopOversCountFilterParams(
    override val start: Int,
    override val endInclusive: Int,
) : ClosedRange<Int>
