/*
 * Keeps a filtered and sorted copy of a search's results up to date. invoke watches the raw result
 * stream, initialises filters on the first result and updates them on later ones, then listens to
 * the filter repository for every result. Each filter emission comes back into
 * processSearchResult, and its output is stored through SetFilteredSearchResultUseCase.
 */
package cyvatix.flights.search.engine.configuration.internal.domain

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.filtered.SetFilteredSearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.InitFiltersUseCase
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.shared.searchparams.SearchType
import cyvatix.flights.search.sorttickets.SortTicketsUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FilterAndSortSearchResultUseCase(
    private val observeSearchResult: ObserveSearchResultUseCase,
    private val sortTickets: SortTicketsUseCase,
    private val setFilteredSearchResult: SetFilteredSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
    private val copySearchResult: CopySearchResultUseCase,
    val filtersRepository: FiltersRepository,
    private val updateFilters: UpdateFiltersUseCase,
    private val initFilters: InitFiltersUseCase
) {

    operator fun invoke(sign: SearchSign): Completable =
        observeSearchResult(sign)
            .doOnFirst(
                onFirst = { initFilters() },
                afterFirst = { updateFilters() }
            )
            .switchMap(FilterSearchResultMapper(this, sign))
            .subscribeOn(Schedulers.computation())
            .doOnNext { setFilteredSearchResult(sign, it) }
            .ignoreElements()

    private fun <T> Observable<T>.doOnFirst(onFirst: Consumer<T>, afterFirst: Consumer<T>): Observable<T> {
        // take(1) runs onFirst on the first item; after it completes, concatWith subscribes to the
        // source again, skips its first item and runs afterFirst on the rest.
        return take(1).doOnNext(onFirst).concatWith(skip(1).doOnNext(afterFirst))
    }

    fun processSearchResult(searchSign: SearchSign, searchResult: SearchResult, filter: HeadFilter<*>): SearchResult {
        val searchType = getSearchParams(searchSign).searchType
        // Counters are passed to sorting as true only for COMPLEX searches; every other search
        // type passes false.
        val countersEnabled = searchType == SearchType.COMPLEX
        val filteredTickets = (filter as HeadFilter<Ticket>).apply(searchResult.tickets).items
        val sortedTickets = sortTickets(filteredTickets, countersEnabled)

        return copySearchResult(searchResult, sortedTickets)
    }
}
