package cyvatix.flights.search.filters.domain

/**
 * Number of tickets of the last search, optionally only of the searched airports.
 */
interface CountTicketsUseCase {
    operator fun invoke(isShouldFilterByIata: Boolean): Int
}
