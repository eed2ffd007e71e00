package ru.cyvatix.screen.airportselector.countryselector

import android.app.Application
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/** Rows of the country selector: the country's cities with their latest price, cheapest first, then cities without prices. */
class CountrySelectorAdapterComposer(
    private val application: Application,
    private val blockingPlacesRepository: BlockingPlacesRepository
) {

    fun compose(prices: List<PriceCalendarItem>, topCities: List<PlaceAutocompleteItem>): List<CountrySelectorItem> {
        val priced = prices.sortedBy { it.value }.distinctBy { it.destination }.mapNotNull { price ->
            val city = blockingPlacesRepository.getCityForIataSync(price.destination)
            if (city.isEmpty) null
            else CountrySelectorItem(city, application.getString(R.string.country_selector_price_from, price.value.toLong()))
        }
        val pricedCodes = priced.map { it.place.code }.toSet()
        return priced + topCities.filter { it.code !in pricedCodes }.map { CountrySelectorItem(it, null) }
    }
}

/** One city of the selector and its price text, if a price is known. */
class CountrySelectorItem(val place: PlaceAutocompleteItem, val priceText: String?)
