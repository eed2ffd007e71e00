/*
 * Converts between the server's list of subscription legs and the app's search params, both ways.
 * getSearchParams rebuilds params from legs, tagged with the subscriptions search source.
 * toApiSegments turns params back into legs for a request body.
 */
package ru.cyvatix.api.subscriptions.objects

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment

/**
 * Search params of a subscription the server describes by its legs.
 */
object SubscriptionApiConverter {

    @JvmStatic
    fun getSearchParams(
        segments: List<DirectionSegmentApiModel>,
        passengers: Passengers,
        tripClass: String,
        currency: String
    ): SearchParams {
        val builder = SearchParams.Builder()
            .currency(currency)
            .passengers(passengers)
            .tripClass(tripClass)
            .source(SearchSource.Subscriptions.searchParamsSource)
        segments.forEach {
            builder.addSegment(it.origin, placeType(it.originType), it.destination, placeType(it.destinationType), it.date)
        }
        return builder.build()
    }

    @JvmStatic
    fun toApiSegments(searchParams: SearchParams): List<DirectionSegmentApiModel> =
        searchParams.segments.map {
            DirectionSegmentApiModel(
                origin = it.origin.orEmpty(),
                originType = it.originTypeString,
                destination = it.destination.orEmpty(),
                destinationType = it.destinationTypeString,
                date = it.date.orEmpty()
            )
        }

    /**
     * Only the exact string "airport" gives the airport type; null, "city" or even "AIRPORT" all
     * map to the city type.
     */
    private fun placeType(type: String?): Int =
        if (type == "airport") Segment.TYPE_AIRPORT else Segment.TYPE_CITY
}
