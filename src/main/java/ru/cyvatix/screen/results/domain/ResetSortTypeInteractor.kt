/*
 * Restores the default sort type and re-applies sorting and filters to the search data, deferred
 * until subscription and run on the computation scheduler.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.searching.SearchDataRepository
import timber.log.Timber

class ResetSortTypeInteractor(
    private val searchDataRepository: SearchDataRepository,
    private val sortingTypeRepository: SortingTypeRepository,
) {

    fun reset(): Completable {
        return Completable
            .fromAction {
                // Must come before applying, or the old sort type would be applied.
                sortingTypeRepository.resetToDefault()
                searchDataRepository.applySortAndFilters()
            }
            .subscribeOn(Schedulers.computation())
            .doOnError { Timber.e(it) }
    }
}
