/*
 * Drives a single reset across the search, result and filtered-result repositories, each through
 * its own recycleAll.
 */
package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository

/**
 * Stops and forgets every search together with its clean and filtered results.
 */
class RecycleAllSearchesUseCase(
    private val searchRepository: SearchRepository,
    private val searchResultRepository: SearchResultRepository,
    private val filteredSearchResultRepository: FilteredSearchResultRepository,
) {
    /**
     * The calls run in sequence with no catch, so if one repository throws, the repositories after
     * it are not recycled.
     */
    operator fun invoke() {
        searchRepository.recycleAll()
        searchResultRepository.recycleAll()
        filteredSearchResultRepository.recycleAll()
    }
}
