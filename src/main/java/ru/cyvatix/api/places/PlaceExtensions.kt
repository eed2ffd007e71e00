package ru.cyvatix.api.places

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.`object`.AirportData

/**
 * The airport data of a place from the places database, as the ticket screens read it.
 */
fun PlaceAutocompleteItem.toAirportData(): AirportData = AirportData().also {
    it.name = name
    it.city = cityName
    it.country = countryName
    it.countryCode = countryCode
}
