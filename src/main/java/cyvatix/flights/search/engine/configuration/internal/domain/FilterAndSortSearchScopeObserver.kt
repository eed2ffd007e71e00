/*
 * Starting a search records its sign as the last started one and returns the filter-and-sort
 * Completable, while recycling a search does nothing.
 */
package cyvatix.flights.search.engine.configuration.internal.domain

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.scope.SearchScopeObserver
import io.reactivex.Completable

class FilterAndSortSearchScopeObserver(
    private val filterAndSortSearchResult: FilterAndSortSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository
) : SearchScopeObserver {

    override fun onSearchStarted(sign: SearchSign): Completable {
        // The sign is saved as soon as onSearchStarted is called, before anyone subscribes to the
        // returned Completable.
        lastStartedSearchSignRepository.set(sign)
        return filterAndSortSearchResult(sign)
    }

    override fun onSearchRecycled(sign: SearchSign) = Unit
}
