/*
 * Looks up places in three steps: the database by name, then a fuzzy database match, then the
 * places server. Each step runs only when the one before found nothing. Database results are cut
 * to MAX_RESULTS, and the server is asked for at most that many. Server errors turn into an empty
 * list, so the Single fails only when a database step fails.
 */
package ru.cyvatix.repositories.autocomplete

import com.ixdelia.utils.distance.UnitSystemFormatter
import cyvatix.common.locale.LocaleUtil
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.shared.places.Coordinates
import io.reactivex.Single

/**
 * Finds places for the picker's query: in the places database by name, then by names with a
 * typo, then on the places server.
 */
class AutocompleteSearchRepository(
    private val placesService: PlacesService,
    private val placesRepository: PlacesRepository,
    private val appPreferences: AppPreferences,
    private val unitSystemFormatter: UnitSystemFormatter
) {

    /**
     * For example, 30 name matches come back as the first 20, while zero name and zero fuzzy
     * matches go to the server.
     */
    fun search(query: String, types: Array<String>, inSearchableOnly: Boolean): Single<List<PlaceAutocompleteItem>> =
        placesRepository.getAutocompletePlaces(types, query, inSearchableOnly)
            .flatMap { found ->
                if (found.isNotEmpty()) Single.just(found)
                else placesRepository.findPlacesFuzzy(types, query, inSearchableOnly)
            }
            .flatMap { found ->
                if (found.isNotEmpty()) Single.just(found.take(MAX_RESULTS))
                else searchOnline(query, types)
            }

    private fun searchOnline(query: String, types: Array<String>): Single<List<PlaceAutocompleteItem>> =
        placesService.autocomplete(query, LocaleUtil.getServerSupportedLocale(), types.toList(), MAX_RESULTS)
            .map { list ->
                list.map {
                    // A server place without coordinates gets latitude and longitude 0.0.
                    PlaceAutocompleteItem(
                        it.code, it.name, it.type, it.cityCode, it.cityName, it.countryCode, it.countryName,
                        Coordinates(it.coordinates?.lat ?: 0.0, it.coordinates?.lon ?: 0.0)
                    )
                }
            }
            .onErrorReturnItem(emptyList())

    private companion object {
        // Caps both the local results and the size of the server's answer.
        const val MAX_RESULTS = 20
    }
}
