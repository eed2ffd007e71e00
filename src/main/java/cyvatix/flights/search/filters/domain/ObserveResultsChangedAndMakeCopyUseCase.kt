package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Emits the unfiltered results each time they change: the tickets of the last started search
 * (search v2) or copies of the proposals of the current search data (v1, whose filters change the
 * proposals they look at, so they get their own copies).
 */
class ObserveResultsChangedAndMakeCopyUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val observeSearchResult: ObserveSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) {

    operator fun invoke(): Observable<List<*>> =
        if (isSearchV2Enabled()) {
            observeSearchResult(lastStartedSearchSignRepository.get()).map { it.tickets }
        } else {
            searchDataRepository.observeSearchData().map { searchData ->
                searchData.proposals.orEmpty().map(::Proposal)
            }
        }
}
