package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The metropolitan area card: switches between the searched airport and all airports of its
 * city, then refilters the results.
 */
class SwapAirportFiltersInteractor(
    private val filtersRepository: FiltersRepository,
    private val swapMetropolisFilters: SwapMetropolisFiltersUseCase,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchResultsRepository: SearchResultsRepository
) {

    fun swap(): Completable = Completable
        .fromAction {
            swapMetropolisFilters()
            filtersRepository.notifyHeadFilterChanged()
        }
        .subscribeOn(Schedulers.computation())
}
