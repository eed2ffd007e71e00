package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository

/**
 * Takes the search repositories as dependencies; has no operations of its own.
 */
class RecycleSearchUseCase(
    searchRepository: SearchRepository,
    searchResultRepository: SearchResultRepository,
    filteredSearchResultRepository: FilteredSearchResultRepository
) {
}
