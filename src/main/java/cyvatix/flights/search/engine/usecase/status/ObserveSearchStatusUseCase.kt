/*
 * Returns SearchRepository's status stream for a sign unchanged. ObserveSearchResultUseCase keeps
 * the statuses that have results and reloads the result for each one.
 */
package cyvatix.flights.search.engine.usecase.status

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository
import io.reactivex.Observable

class ObserveSearchStatusUseCase(private val searchRepository: SearchRepository) {
    operator fun invoke(searchSign: SearchSign): Observable<SearchStatus> =
        searchRepository.observeStatus(searchSign)
}
