package ru.cyvatix.screen.common.repository

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.repository.PlacesRepository
import javax.inject.Inject

/**
 * Synchronous face of PlacesRepository for code that already runs off the main thread. Each call
 * blocks until the lookup finishes; a miss gives the empty item (or an empty string), never an
 * error.
 */
class BlockingPlacesRepository @Inject constructor(
    private val placesRepository: PlacesRepository
) {

    fun getPlaceForIataSync(iata: String): PlaceAutocompleteItem =
        placesRepository.getPlaceForIata(iata).blockingGet()

    fun getCityForIataSync(iata: String): PlaceAutocompleteItem =
        placesRepository.getCityForIata(iata).blockingGet()

    fun getCityForIataInSearchableSync(iata: String): PlaceAutocompleteItem =
        placesRepository.getCityForIataInSearchable(iata).blockingGet()

    fun getAirportOrStationForIataSync(iata: String): PlaceAutocompleteItem =
        placesRepository.getAirportOrStationForIata(iata).blockingGet()

    fun getCityNameForIataSync(iata: String): String =
        placesRepository.getCityNameForIata(iata).blockingGet()

    fun getCityCodeForIataSync(iata: String): String =
        placesRepository.getCityCodeForIata(iata).blockingGet()
}
