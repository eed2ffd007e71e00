/*
 * Builds the metropolitan-area hint only when the use case reports a positive minimum price delta
 * and returns null otherwise. The hint holds the current metropolis filter flag, the origin and
 * destination pair of each search segment, and the passenger count supplied by the caller.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.results.viewmodel.MetropolisViewModel

class MetropolisViewModelProvider(
    private val filtersRepository: FiltersRepository,
    private val searchDataRepository: SearchDataRepository,
    private val countMinPriceDeltaBetweenOneAirportAndMetropolitan: CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
) {

    fun getViewModel(passengersCount: Int): MetropolisViewModel? {
        val minPriceDelta = countMinPriceDeltaBetweenOneAirportAndMetropolitan()

        // A delta of zero or less means no hint, and in that case the filters and search data are
        // not read.
        return if (minPriceDelta > 0) {
            val isMetropolis = filtersRepository.isMetropolis()
            // Missing search data gives an empty segment list instead of null.
            val segments = searchDataRepository.getSearchData()
                ?.segments
                ?.map { it.origin to it.destination }
                .orEmpty()

            MetropolisViewModel(
                priceDelta = minPriceDelta,
                useMetropolitanAreaFilter = isMetropolis,
                segments = segments,
                passengersCount = passengersCount
            )
        } else {
            null
        }
    }
}
