/*
 * Runs inside a Completable built with fromAction, so the filter is not touched until
 * subscription, and subscribeOn moves that work to the computation scheduler.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.transfer.SightseeingTransferFilter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.results.SearchResultsRepository

/** Turns on the sightseeing layover filter (the sightseeing tickets tip), then refilters. */
class EnableSightseeingFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchResultsRepository: SearchResultsRepository
) {

    fun enable(): Completable = Completable
        .fromAction {
            // setParams(true) runs only if the head filter holds a sightseeing filter; the change
            // is announced either way.
            filtersRepository.get().findFilter(SightseeingTransferFilter::class.java)?.setParams(true)
            filtersRepository.notifyHeadFilterChanged()
        }
        .subscribeOn(Schedulers.computation())
}
