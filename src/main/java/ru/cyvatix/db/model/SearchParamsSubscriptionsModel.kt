/*
 * Converts between SearchParams and the stored subscription form. The secondary constructor turns
 * the segments into API form through SubscriptionApiConverter, and toSearchParams rebuilds
 * SearchParams from the four stored values through the same converter.
 */
package ru.cyvatix.db.model

import ru.cyvatix.api.subscriptions.objects.DirectionSegmentApiModel
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

/**
 * The search params of a stored subscription, in the form kept as JSON in the database.
 */
class SearchParamsSubscriptionsModel(
    val segments: List<DirectionSegmentApiModel>,
    val passengers: Passengers,
    val tripClass: String,
    val currency: String
) {

    constructor(searchParams: SearchParams) : this(
        SubscriptionApiConverter.toApiSegments(searchParams),
        searchParams.passengers,
        searchParams.tripClass,
        searchParams.currency
    )

    fun toSearchParams(): SearchParams =
        SubscriptionApiConverter.getSearchParams(segments, passengers, tripClass, currency)
}
