package ru.cyvatix.api.history.converters

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import timber.log.Timber

object SegmentTypeConverter {

    /**
     * The place type of an IATA code stored without one: an airport when the places database
     * knows it as an airport, otherwise a city.
     */
    @JvmStatic
    fun tryToGetSegmentType(iata: String): Int = try {
        val place = CyvatixDependencies.get().blockingPlacesRepository().getPlaceForIataSync(iata)
        if (place.type == PlaceAutocompleteItem.TYPE_AIRPORT) Segment.TYPE_AIRPORT else Segment.TYPE_CITY
    } catch (e: RuntimeException) {
        Timber.w(e)
        Segment.TYPE_CITY
    }
}
