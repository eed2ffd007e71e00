/*
 * Reads the parameters a search was started with directly from SearchRepository, keyed by the
 * search's sign, without caching or converting them.
 */
package cyvatix.flights.search.engine.usecase.params

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.repository.SearchRepository

class GetSearchStartParamsUseCase(private val searchRepository: SearchRepository) {
    operator fun invoke(sign: SearchSign): SearchStartParams = searchRepository.getStartParams(sign)
}
