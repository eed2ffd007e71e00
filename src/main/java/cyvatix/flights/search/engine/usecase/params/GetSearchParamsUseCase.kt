package cyvatix.flights.search.engine.usecase.params

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.shared.searchparams.SearchParams

/**
 * The search params the search was started with.
 */
class GetSearchParamsUseCase(private val getSearchStartParams: GetSearchStartParamsUseCase) {
    operator fun invoke(sign: SearchSign): SearchParams = getSearchStartParams(sign).searchParams
}
