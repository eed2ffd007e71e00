package cyvatix.common.places.service.repository

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/** Finds one place: in the cache of earlier look-ups, else in the places database (and caches it). */
class PlaceLookup(
    private val placesRepository: PlacesRepository,
    private val params: PlaceParams
) : Function<MutableMap<PlaceParams, PlaceAutocompleteItem>, MaybeSource<PlaceAutocompleteItem>> {

    override fun apply(cache: MutableMap<PlaceParams, PlaceAutocompleteItem>): MaybeSource<PlaceAutocompleteItem> {
        val iata = params.iata ?: return Maybe.empty()
        synchronized(cache) { cache[params] }?.let { return Maybe.just(it) }
        val place = placesRepository.defaultAirportsModel
            .findPlace(iata, params.types, params.searchableOnly)
            ?.toAutocompleteItem()
            ?: return Maybe.empty()
        synchronized(cache) { cache[params] = place }
        return Maybe.just(place)
    }
}
