/*
 * Handles a finished head-filter result. With search v2 it only signals the filters repository;
 * otherwise it gives the result to the search data repository to store and sort.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

class SaveFilterResultsUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val filtersRepository: FiltersRepository
) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(result: HeadFilter.Result<*>) {
        if (isSearchV2Enabled()) {
            // The result argument is not used in this branch; only the change notification is
            // sent.
            filtersRepository.notifyHeadFilterChanged()
        } else {
            // Because of generic erasure this cast is not checked at runtime, so callers on this
            // path must pass a result whose items are Proposal.
            searchDataRepository.setFiltersResultAndApplySort(result as HeadFilter.Result<Proposal>)
        }
    }
}
