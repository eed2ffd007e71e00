package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.repository.SearchRepository

/**
 * Use case is used to start a new search
 */
class StartSearchUseCase(private val searchRepository: SearchRepository) {

    /**
     * Returns the sign that identifies the started search for later observation of its results.
     */
    operator fun invoke(params: SearchStartParams): SearchSign =
        searchRepository.start(params)
}
