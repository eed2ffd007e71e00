/*
 * Stores a filtered result for a search by handing it to the repository under its sign;
 * GetFilteredSearchResultUseCase reads the same repository by sign.
 */
package cyvatix.flights.search.engine.usecase.filtered

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository

class SetFilteredSearchResultUseCase(
    private val filteredSearchResultRepository: FilteredSearchResultRepository
) {
    operator fun invoke(sign: SearchSign, result: SearchResult) {
        filteredSearchResultRepository.set(sign, result)
    }
}
