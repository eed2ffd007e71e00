package ru.cyvatix.screen.common.repository

import cyvatix.common.locale.LocaleUtil
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.shared.places.Coordinates
import io.reactivex.Single
import javax.inject.Inject

/**
 * Places near the user. Without a location fix the places server answers for the main city of
 * the user's locale.
 */
class LocationSearchRepository @Inject constructor(private val placesService: PlacesService) {

    fun getNearestPlaces(coordinates: Coordinates? = null): Single<List<PlaceAutocompleteItem>> =
        placesService.nearest(LocaleUtil.getServerSupportedLocale(), coordinates?.latitude, coordinates?.longitude)
            .map { list ->
                list.map {
                    PlaceAutocompleteItem(
                        it.code, it.name, it.type, it.cityCode, it.cityName, it.countryCode, it.countryName,
                        Coordinates(it.coordinates?.lat ?: 0.0, it.coordinates?.lon ?: 0.0)
                    )
                }
            }
}
