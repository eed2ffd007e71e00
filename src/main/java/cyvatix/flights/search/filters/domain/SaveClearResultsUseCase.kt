/*
 * Reads the complete result list of the active search engine and stores it unranked through
 * SaveFilterResultsUseCase.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Saves the whole, unfiltered results as the filters result (after the filters were reset).
 */
class SaveClearResultsUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val saveFilterResults: SaveFilterResultsUseCase,
    private val getSearchResult: GetSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) {

    operator fun invoke() {
        // The flag is read on each call, so the source follows whichever engine is on at that
        // moment.
        val items: List<*> = if (isSearchV2Enabled()) {
            getSearchResult(lastStartedSearchSignRepository.get()).tickets
        } else {
            // With no search data yet, an empty list is saved.
            searchDataRepository.searchData?.proposals.orEmpty()
        }
        // softFiltered is false because no item was scored; the list is kept whole.
        saveFilterResults(HeadFilter.Result(items, softFiltered = false))
    }
}
