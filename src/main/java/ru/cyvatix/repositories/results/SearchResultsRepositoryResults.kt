package ru.cyvatix.repositories.results

import io.reactivex.Completable
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The filtered results stream of the legacy (v1) engine, as the results screen reads it through
 * [SearchResultsRepository]. Only [SearchResultsRepositoryImpl] carries them; another
 * implementation has no results (empty stream, zero count).
 */
private val SearchResultsRepository.searchDataRepository: SearchDataRepository?
    get() = (this as? SearchResultsRepositoryImpl)?.searchDataRepository

/** The filtered and sorted proposals, every time the filters result changes. */
fun SearchResultsRepository.observeResults(): Observable<List<Proposal>> =
    searchDataRepository?.observeFiltersResult()?.map { it.items } ?: Observable.empty()

/** How many proposals passed the filters (what [observeResults] gives). */
fun SearchResultsRepository.getResultsCount(): Int =
    searchDataRepository?.filteredProposals?.size ?: 0

/** Filters the found proposals again with the current filters and re-emits the result. */
fun SearchResultsRepository.resetResults(): Completable = Completable.fromAction {
    searchDataRepository?.let { repository ->
        val proposals = repository.searchData?.proposals.orEmpty()
        repository.setFiltersResultAndApplySort(
            cyvatix.flights.search.filters.domain.filters.base.HeadFilter.Result(proposals, false)
        )
    }
}
