/*
 * Builds the selector's rows by zipping two Singles and passing both results to the composer. One
 * Single gives the country's top cities. The other gives the latest prices for the country,
 * queried with the search params stored by the search form. Any failure on the price side becomes
 * an empty list, so the top cities alone are still shown; a failure loading top cities fails the
 * whole result.
 */
package ru.cyvatix.screen.airportselector.countryselector

import cyvatix.common.places.service.repository.PlacesRepository
import io.reactivex.Single
import ru.cyvatix.api.minprices.CountrySelectorRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsStorage

class CountrySelectorInteractor(
    private val countrySelectorRepository: CountrySelectorRepository,
    private val placesRepository: PlacesRepository,
    private val composer: CountrySelectorAdapterComposer,
    private val searchParamsStorage: SearchParamsStorage
) {

    /** The country's cities priced from the search form's origin and dates; without them, the top cities only. */
    fun loadItems(countryCode: String): Single<List<CountrySelectorItem>> {
        val topCities = placesRepository.getTopCitiesForCountry(countryCode)
        // fromCallable reads the stored params only on subscription, on the subscribing scheduler.
        // It also routes any exception from that read into onErrorReturnItem.
        val prices = Single.fromCallable { searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.searchParamsSource) }
            .flatMap { countrySelectorRepository.getCountryLatestPricesResponse(countryCode, it) }
            .map { it.prices }
            .onErrorReturnItem(emptyList())
        // Emits once, after both sources have succeeded.
        return Single.zip(prices, topCities) { priceList, cities -> composer.compose(priceList, cities) }
    }
}
