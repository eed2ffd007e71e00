package ru.cyvatix.utils

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies

/** Conversions between search segments and places. */
object SearchParamsUtils {

    /**
     * The same search with every airport replaced by its city (the metropolitan area), so all the
     * city's airports are searched; places already given as cities stay.
     */
    @JvmStatic
    fun generateSearchParamsWithMetropolyAreaIatas(searchParams: SearchParams): SearchParams {
        val places = CyvatixDependencies.get().blockingPlacesRepository()
        val segments = searchParams.segments.map { segment ->
            Segment().apply {
                origin = segment.origin?.let(places::getCityCodeForIataSync)?.takeIf { it.isNotEmpty() } ?: segment.origin
                originType = Segment.TYPE_CITY
                destination = segment.destination?.let(places::getCityCodeForIataSync)?.takeIf { it.isNotEmpty() } ?: segment.destination
                destinationType = Segment.TYPE_CITY
                date = segment.date
            }
        }
        return SearchParams.Builder()
            .copyFromExistedSearchParams(searchParams)
            .segments(segments)
            .build()
    }

    /** Segment type of a place type ("airport" or anything else, which searches as a city). */
    @JvmStatic
    fun convertToSegmentType(placeType: String?): Int =
        if (placeType == PlaceAutocompleteItem.TYPE_AIRPORT) Segment.TYPE_AIRPORT else Segment.TYPE_CITY

    /** Place types to look a segment's place up by. */
    @JvmStatic
    fun convertToPlaceType(segmentType: Int): Array<String> =
        if (segmentType == Segment.TYPE_AIRPORT) arrayOf(PlaceAutocompleteItem.TYPE_AIRPORT) else arrayOf(PlaceAutocompleteItem.TYPE_CITY)
}
