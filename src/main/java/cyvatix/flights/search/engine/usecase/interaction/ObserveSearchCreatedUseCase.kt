/*
 * Passes on the repository's Observable of created-search signs unchanged; subscription behavior
 * is whatever the repository gives.
 */
package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository
import io.reactivex.Observable

class ObserveSearchCreatedUseCase(private val searchRepository: SearchRepository) {
    operator fun invoke(): Observable<SearchSign> = searchRepository.observeSearchCreated()
}
