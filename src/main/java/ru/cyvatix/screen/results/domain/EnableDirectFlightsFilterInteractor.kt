/*
 * Applies the direct-only state to the stop-overs filter inside a deferred Completable, so nothing
 * changes until a caller subscribes, and the work then runs on the computation scheduler.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.results.SearchResultsRepository

/** Sets the stop-overs filter to zero stops (the direct flights tip), then refilters the results. */
class EnableDirectFlightsFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchResultsRepository: SearchResultsRepository
) {

    fun enable(): Completable = Completable
        .fromAction {
            // If the head filter has no stop-overs filter, the state is skipped but the change is
            // still announced.
            filtersRepository.get().findFilter(StopOversCountFilter::class.java)
                ?.restoreState(IsDirectFilterEnabledInteractor.DIRECT_STATE)
            filtersRepository.notifyHeadFilterChanged()
        }
        .subscribeOn(Schedulers.computation())
}
