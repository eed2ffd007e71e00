package cyvatix.flights.search.filters.domain

/**
 * Builds the head filter for the last started search and stores it in the filters repository.
 */
interface CreateAndSaveFiltersUseCase {
    operator fun invoke()
}
