/*
 * Reads a search's current status once from SearchRepository by its sign.
 * ObserveSearchStatusUseCase reads the same repository as a stream instead.
 */
package cyvatix.flights.search.engine.usecase.status

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository

class GetSearchStatusUseCase(private val searchRepository: SearchRepository) {
    operator fun invoke(searchSign: SearchSign): SearchStatus = searchRepository.getStatus(searchSign)
}
