/*
 * Clears the filter state and then resets the shown results, as one Completable run on the
 * computation scheduler.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.results.resetResults
import timber.log.Timber

class ResetFiltersInteractor(
    private val resultsRepository: SearchResultsRepository,
    private val filtersRepository: FiltersRepository,
    private val clearFilterPresets: ClearFilterPresetsUseCase,
) {

    fun reset(): Completable {
        return Completable
            .fromAction {
                // Runs only on subscription; the results reset from andThen is subscribed only
                // after this action finishes without error.
                filtersRepository.get().reset()
                clearFilterPresets()
            }
            .andThen(resultsRepository.resetResults())
            .subscribeOn(Schedulers.computation())
            .doOnError { Timber.e(it) }
    }
}
