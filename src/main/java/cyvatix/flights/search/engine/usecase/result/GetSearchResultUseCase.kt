/*
 * Looks up a search's stored result in SearchResultRepository by its sign.
 * ObserveSearchResultUseCase calls it each time the status stream reports results.
 */
package cyvatix.flights.search.engine.usecase.result

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.SearchResultRepository

/**
 * Returns the unfiltered result stored for the search.
 */
class GetSearchResultUseCase(private val searchResultRepository: SearchResultRepository) {
    operator fun invoke(sign: SearchSign): SearchResult = searchResultRepository.get(sign)
}
