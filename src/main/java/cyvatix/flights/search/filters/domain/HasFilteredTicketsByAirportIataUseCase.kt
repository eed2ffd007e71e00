package cyvatix.flights.search.filters.domain

/**
 * Whether the last search named an airport (not only cities) and some of its tickets use the
 * named airports, so the results can be narrowed to them.
 */
interface HasFilteredTicketsByAirportIataUseCase {
    operator fun invoke(): Boolean
}
