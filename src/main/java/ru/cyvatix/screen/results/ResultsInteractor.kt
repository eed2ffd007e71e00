/*
 * Builds and caches the results screen's view model from search results, search status, filters
 * and sorting. Each update request on updateRelay is combined with the latest results, and the
 * builder then produces a view model that is stored in viewModelRelay. findItem, getCurrentItems
 * and positionOf read that stored value. Callers set the scroll and animate flags on the shared
 * builder before requesting an update, and each results emission overwrites those flags. A
 * separate stream waits until the search finishes and then sends search-finished statistics.
 */
package ru.cyvatix.screen.results

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.results.getResultsCount
import ru.cyvatix.repositories.results.observeResults
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.viewmodel.ClearFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ClearSortViewModel
import ru.cyvatix.screen.results.viewmodel.ResultsViewModel
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.search.isRealtimeSearchEnabled
import ru.cyvatix.search.stats.SearchStatisticsInteractor

class ResultsInteractor(
    private val filtersRepository: FiltersRepository,
    private val hasFilterPresets: HasFilterPresetsUseCase,
    private val searchInfo: SearchInfo,
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchStatisticsInteractor: SearchStatisticsInteractor,
    private val viewModelBuilder: ResultsViewModelBuilder,
    private val resultsRepository: SearchResultsRepository,
    private val sortingTypeRepository: SortingTypeRepository,
    private val cachedResultsInfo: CachedResultsInfo?
) {

    // Keeps the last update request: init subscribes on the computation scheduler, so the
    // presenter's first request (at attach) can come first, and a PublishRelay would drop it.
    private val updateRelay: Relay<Unit> = BehaviorRelay.create()
    /**
     * Holds the latest built view model. The lookups below read its current value, so they return
     * null until the first build has finished.
     */
    private val viewModelRelay: BehaviorRelay<ResultsViewModel> = BehaviorRelay.create()

    /**
     * Has no backing field: reads and writes go straight to the builder, so the value survives
     * rebuilds.
     */
    var isDirectTicketsExpanded: Boolean
        get() = viewModelBuilder.isDirectTicketsExpanded()
        set(value) {
            viewModelBuilder.setDirectTicketsExpanded(value)
        }

    val clearFiltersViewModel: ClearFiltersViewModel?
        get() {
            // A clear-filters model appears when filters are enabled or presets exist. Counts are
            // filled only when filters are enabled, so presets alone give a model whose counts are
            // both null.
            val hasFilters = filtersRepository.get().enabledFilters().isNotEmpty()
            val hasPresets = hasFilterPresets()

            return if (hasFilters || hasPresets) {
                val resultsCount = resultsRepository.getResultsCount().takeIf { hasFilters }
                val ticketsCount = filtersRepository.getTicketsCount().takeIf { hasFilters }

                ClearFiltersViewModel(
                    resultsCount,
                    ticketsCount,
                )
            } else {
                null
            }
        }

    init {
        // Rebuild the view model on every update request once results are available
        Observables.combineLatest(updateRelay, observeResults()) { update, _ -> update }
            .flatMap {
                viewModelBuilder.generateResultsViewModel(
                    getCurrentItems(),
                    searchDashboard.searchStatus
                )
            }
            .subscribeOn(Schedulers.computation())
            .doOnError(Timber::e)
            .subscribeBy(onNext = { viewModelModel ->
                viewModelRelay.accept(viewModelModel)
            })
    }

    fun findItem(condition: (ResultItem) -> Boolean): ResultItem? {
        return viewModelRelay.value?.items?.firstOrNull(condition)
    }

    fun getCurrentItems(): List<ResultItem>? = viewModelRelay.value?.items

    fun positionOf(item: ResultItem): Int? {
        // indexOf returns -1 for a missing item, and that becomes null. A null view model also
        // yields null, because takeUnless returns its null receiver unchanged.
        return viewModelRelay.value?.items?.indexOf(item).takeUnless { it == -1 }
    }

    fun observeSearchFinishedStatisticsEvent(): Observable<Unit> {
        // While the search is not finished, each results emission is repeated on every status
        // change. The filter then lets items through only once the status is Finished. After that
        // they are turned into result items, tracked and reduced to Unit.
        return resultsRepository.observeResults()
            .synchronizeWithSearchStatus()
            .untilSearchFinished()
            .map {
                viewModelBuilder.resultItems(getCurrentItems(), searchDashboard.searchStatus)
            }
            .subscribeOn(Schedulers.computation())
            .doOnNext { trackSearchResults(it) }
            .doOnError(Timber::e)
            .map { }
    }

    fun observeResultsViewModel(): Observable<ResultsViewModel> = viewModelRelay

    /**
     * The flags are set before the relay emits, so the rebuild that this request triggers reads
     * the new values.
     */
    fun requestResultViewModelUpdate(scrollToTop: Boolean, animate: Boolean) {
        viewModelBuilder.scrollToTop = scrollToTop
        viewModelBuilder.animate = animate
        updateRelay.accept(Unit)
    }

    fun dontScrollToTop() {
        viewModelBuilder.scrollToTop = false
    }

    fun getCustomSortTypeViewModel(): ClearSortViewModel? {
        return if (!sortingTypeRepository.isCurrentDefault()) ClearSortViewModel(sortingTypeRepository.getCurrent()) else null
    }

    // check for NoMetropolitainResultsDialog
    fun shouldShowNoMetropolyResultsDialog(): Boolean {
        // Read-and-reset: after a true answer the flag is cleared, so later calls return false
        // until searchInfo sets it again.
        val isMetropolyResultsEmpty = searchInfo.isMetropolyResultsEmpty()
        searchInfo.setMetropolyResultsEmpty(false)

        return isMetropolyResultsEmpty
    }

    fun markSelectedTicketAsOpened() {
        // Does nothing when there is no search config.
        searchDashboard.searchConfig?.isSelectedTicketOpenedOnce = true
    }

    fun trackSearchResults(items: List<ResultItem>) {
        // If this is the first results display and there is no cache, the event is sent once and
        // the flag flips to false, so later calls skip. If cachedResultsInfo is non-null, every
        // call sends the event.
        if (searchDashboard.isFirstResultsDisplay || cachedResultsInfo != null) {
            searchStatisticsInteractor.sendSearchFinishedEvent(
                items,
                searchParamsRepository.get(),
                SearchStatus.Finished(),
                searchInfo,
                false,
                cachedResultsInfo
            )
            searchDashboard.isFirstResultsDisplay = false
        }
    }

    fun observeResults(): Observable<List<Proposal>> {
        return resultsRepository.observeResults()
            .doOnNext {
                // While the status is Searching, both flags are false, so results arriving
                // mid-search keep the list in place. Once the search stops, a results emission
                // scrolls to the top with animation.
                viewModelBuilder.scrollToTop = !isSearchInProgress()
                viewModelBuilder.animate = !isSearchInProgress()
            }
            .startWithEmptyInRealtime()
    }

    fun Observable<List<Proposal>>.startWithEmptyInRealtime(): Observable<List<Proposal>> {
        // In realtime mode an empty list is emitted first. This gives the combineLatest in init a
        // results value, so an update request builds a view model before any real results arrive.
        return if (isRealtimeSearchEnabled) startWith(emptyList<Proposal>()) else this
    }

    fun <T> Observable<T>.synchronizeWithSearchStatus(): Observable<T> {
        // Before the search finishes, each item is re-emitted on every status change. This lets
        // untilSearchFinished release it once the status becomes Finished.
        return flatMap {
            if (searchDashboard.searchStatus !is SearchStatus.Finished) {
                searchDashboard.observeSearchStatus().map { _: SearchStatus ->
                    it
                }
            } else {
                Observable.just(it)
            }
        }
    }

    fun <T> Observable<T>.untilSearchFinished(): Observable<T> {
        return filter {
            // Checked at emission time against the dashboard's current status, not against the
            // status that came with the item.
            searchDashboard.searchStatus is SearchStatus.Finished
        }
    }

    fun isSearchInProgress(): Boolean {
        return searchDashboard.searchStatus is SearchStatus.Searching
    }
}
