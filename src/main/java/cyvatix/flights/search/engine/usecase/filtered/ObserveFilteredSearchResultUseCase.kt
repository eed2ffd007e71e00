/*
 * Exposes the filtered search result for one search sign as an Observable, passing the call
 * straight to the filtered result repository without changing it.
 */
package cyvatix.flights.search.engine.usecase.filtered

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import io.reactivex.Observable

/**
 * Observe the filtered [SearchResult] signed with the given [SearchSign].
 */
class ObserveFilteredSearchResultUseCase(
    private val filteredSearchResultRepository: FilteredSearchResultRepository
) {

    /**
     * The annotation only declares the exception for Java callers; this method throws nothing
     * itself, so any such exception would come from the repository call.
     */
    @Throws(SearchResultNotFoundException::class)
    operator fun invoke(sign: SearchSign): Observable<SearchResult> =
        filteredSearchResultRepository.observe(sign)
}
