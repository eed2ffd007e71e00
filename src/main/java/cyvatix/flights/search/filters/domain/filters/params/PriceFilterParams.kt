package cyvatix.flights.search.filters.domain.filters.params

/**
 * A price range, in whole units of the result currency, for all passengers.
 */
data class PriceFilterParams(
    override val start: Long,
    override val endInclusive: Long,
) : ClosedRange<Long>
