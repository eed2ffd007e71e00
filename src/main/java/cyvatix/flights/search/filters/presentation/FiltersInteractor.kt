/*
 * Runs the filters screen's filtering pipeline and commits or discards its outcome. Each filter,
 * sorting-candidate or source-result change re-filters the original results, and the latest result
 * is kept. applyFilters waits for any still-running filtering pass before saving that result,
 * sorting and history. A snapshot taken at construction lets unapplied edits be rolled back.
 */
package cyvatix.flights.search.filters.presentation

import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase
import cyvatix.flights.search.filters.domain.ObserveResultsChangedAndMakeCopyUseCase
import cyvatix.flights.search.filters.domain.SaveClearResultsUseCase
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.search.isSearchV2Enabled

class FiltersInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val statInteractor: FiltersStatisticsInteractor,
    private val sortingTypeRepository: SortingTypeRepository,
    private val saveFilterResults: SaveFilterResultsUseCase,
    private val observeResultsChangedAndMakeCopy: ObserveResultsChangedAndMakeCopyUseCase,
    private val applyFiltersToResults: ApplyFiltersToResultsUseCase,
    private val saveClearResults: SaveClearResultsUseCase,
    private val filtersHistoryRepository: FiltersHistoryRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
) : FiltersContract.Interactor {
    /**
     * Captured once when the interactor is built, so resetFiltersIfWasNotApplied can return the
     * filters to this state.
     */
    private val filtersSnapshot = filtersRepository.get().takeSnapshot()

    /**
     * Set by the map step in observeFiltersResult, and by applyFilters from a still-pending run
     * before it saves; applyFilters reads it when filters are enabled or a sorting candidate was chosen.
     */
    private lateinit var filtersResult: HeadFilter.Result<*>
    /**
     * Holds the in-flight filtering Single between switchMapSingle starting a run and map
     * receiving its result; null when no run is pending.
     */
    private var filteringObservable: Single<HeadFilter.Result<*>>? = null

    init {
        // Clears the restored flag for each new interactor; restorePreviousSearchFilters later
        // sets it to true.
        statInteractor.prevFiltersRestored(false)
    }

    override fun restorePreviousSearchFilters() {
        previousFiltersStateRepository.restore()
        statInteractor.prevFiltersRestored(true)
    }

    override fun applyFilters(): Completable {
        val saveApplyOperation = Completable.fromAction {
            // With no filter enabled and no sorting candidate chosen there is nothing to commit,
            // so this falls back to a full reset that also stores cleared results.
            if (!filtersRepository.get().isEnabled() && !sortingTypeRepository.isCandidateHasChosen()) {
                resetFilters()
            } else {
                if (!isSearchV2Enabled()) {
                    statInteractor.statData.sightseeingLayoverFilterSource = "filters"
                    statInteractor.filtersApplied()
                }
                sortingTypeRepository.apply()
                saveFilterResults(filtersResult)
                // Filter history is keyed by the hash string of the current search params, so it
                // is stored per direction.
                filtersHistoryRepository.saveFiltersForDirection(searchParamsRepository.get().getHashString())
                previousFiltersStateRepository.reset()
            }
        }
        // Nothing runs until subscription. If a filtering run is pending, its result replaces
        // filtersResult before the save step, so a tap during filtering saves the newest result
        // rather than a stale one.
        return filteringObservable?.doOnSuccess { filtersResult = it }?.ignoreElement()?.andThen(saveApplyOperation) ?: saveApplyOperation
    }

    /**
     * Order matters: filters and sorting are reset before saveClearResults stores cleared results.
     */
    override fun resetFilters() {
        statInteractor.filtersReset()
        filtersRepository.get().reset()
        sortingTypeRepository.resetToDefault()
        saveClearResults()
    }

    override fun resetFiltersIfWasNotApplied() {
        sortingTypeRepository.resetCandidate()
        // reset is called before restoring the snapshot, so state the snapshot does not cover does
        // not stay changed.
        filtersRepository.get().also {
            it.reset()
            it.restoreStateFromSnapshot(filtersSnapshot)
        }
    }

    override fun observeFilters(): Observable<FiltersContract.FiltersInfo> {
        return filtersRepository.observe()
            .switchMap(::observeFiltersResult)
    }

    private fun observeFiltersResult(headFilter: HeadFilter<*>): Observable<FiltersContract.FiltersInfo> {
        // combineLatest emits only after all three sources have emitted once, then on every change
        // of any of them.
        return Observable.combineLatest(
            observeSortingTypeChanges(),
            headFilter.observe(),
            observeResultsChangedAndMakeCopy(),
        ) { _, filterChanges, originalResults, ->
            filterChanges to originalResults
        }
            .switchMapSingle { (filter, originalResults) ->
                filteringObservable = applyFiltersToResults(filter as HeadFilter<*>, originalResults)
                // Narrows the nullable field to the non-null Single that switchMapSingle needs.
                checkNotNull(filteringObservable)
            }
            .map { result ->
                filteringObservable = null
                filtersResult = result
                // The count shown is the number of items left after filtering.
                FiltersContract.FiltersInfo(headFilter, result.isSoftFiltered(), result.items.size)
            }
    }

    private fun observeSortingTypeChanges(): Observable<*> = sortingTypeRepository.observeCandidate()
}
