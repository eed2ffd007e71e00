/*
 * Subtracts the metropolitan price filter's start from the one-airport price filter's start. It
 * reads both from the filters kit the repository currently holds.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepositoryImpl
import ru.cyvatix.repositories.filters.domain.PriceFilter

internal class CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(
    private val filtersRepository: FiltersRepositoryImpl
) : CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase {

    override operator fun invoke(): Long {
        val metropolitanPriceFilterParams = filtersRepository.filtersKit
            ?.metropolitanHeadFilter
            ?.findFilter(PriceFilter::class.java)
            ?.params
        val oneAirportPriceFilterParams = filtersRepository.filtersKit
            ?.oneAirportHeadFilter
            ?.findFilter(PriceFilter::class.java)
            ?.params
        // A missing kit, head filter or price filter counts as 0. For example, a one-airport start
        // of 5000 with no metropolitan filter gives 5000, and the result can be negative.
        return (oneAirportPriceFilterParams?.start ?: 0L) - (metropolitanPriceFilterParams?.start ?: 0L)
    }
}
