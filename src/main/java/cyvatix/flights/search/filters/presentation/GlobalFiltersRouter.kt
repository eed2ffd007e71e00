package cyvatix.flights.search.filters.presentation

/**
 * Opens the ticket filters screen from any results screen, legacy or new.
 */
interface GlobalFiltersRouter {

    fun open()
}
