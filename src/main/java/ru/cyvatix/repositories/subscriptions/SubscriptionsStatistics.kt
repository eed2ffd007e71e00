/*
 * Turns subscription actions into StatisticsTracker events. Every send method except the flexible
 * removal funnels into track. track reports the first segment's origin, destination and date, the
 * segment count, the price, the source and the referring screen. params wraps each plain string
 * key in StatisticsParam.CustomParam. Ticket and direction update starts share the FlightsRequest
 * event. The flexible removal shares FlightsUnsubscribe with ordinary direction removal and is
 * told apart only by its Flexible flag.
 */
package ru.cyvatix.repositories.subscriptions

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel

/**
 * Statistics of price subscriptions: subscribing and unsubscribing directions and tickets, and
 * refreshing their prices.
 */
class SubscriptionsStatistics @Inject constructor(
    private val statisticsTracker: StatisticsTracker
) {

    fun sendDirectionSubscribed(searchParams: SearchParams, price: Long, source: String, referringScreen: String) =
        track(StatisticsEvent.FlightsSubscribe, searchParams, price, source, referringScreen)

    fun sendDirectionUnsubscribed(searchParams: SearchParams, price: Long, source: String, referringScreen: String) =
        track(StatisticsEvent.FlightsUnsubscribe, searchParams, price, source, referringScreen)

    fun sendTicketSubscribed(searchParams: SearchParams, price: Long, source: String, referringScreen: String) =
        track(StatisticsEvent.TicketSubscribe, searchParams, price, source, referringScreen)

    fun sendTicketUnsubscribed(searchParams: SearchParams, price: Long, source: String, referringScreen: String) =
        track(StatisticsEvent.TicketUnsubscribe, searchParams, price, source, referringScreen)

    fun sendSubscriptionTicketUpdateStarted(searchParams: SearchParams, price: Long, source: String, referringScreen: String) =
        track(StatisticsEvent.FlightsRequest, searchParams, price, source, referringScreen)

    /**
     * Takes the search params and price from the stored subscription rather than from the current
     * search.
     */
    fun sendSubscriptionDirectionUpdateStarted(direction: DirectionSubscriptionDBModel, source: String, referringScreen: String) =
        track(StatisticsEvent.FlightsRequest, direction.parsedSearchParams, direction.minPrice, source, referringScreen)

    fun sendRemoveFlexibleStatisticsEvent(
        destinations: List<String>,
        source: String,
        referringScreen: String,
        origin: String,
        price: Long
    ) {
        // Sends the destinations as one comma-joined string, so the list ["MOW", "LED"] becomes
        // "MOW,LED". It uses the key Destinations instead of Destination, and it omits the Depart
        // Date and Segments keys that track sends.
        statisticsTracker.trackEvent(
            StatisticsEvent.FlightsUnsubscribe,
            params(
                "Origin" to origin,
                "Destinations" to destinations.joinToString(","),
                "Price" to price,
                "Source" to source,
                "Reference Screen" to referringScreen,
                "Flexible" to true
            )
        )
    }

    private fun track(event: StatisticsEvent, searchParams: SearchParams, price: Long, source: String, referringScreen: String) {
        // With an empty segment list, origin, destination and date are sent as null and Segments
        // as 0. Segments after the first are reflected only in the count.
        val first = searchParams.segments.firstOrNull()
        statisticsTracker.trackEvent(
            event,
            params(
                "Origin" to first?.origin,
                "Destination" to first?.destination,
                "Depart Date" to first?.date,
                "Segments" to searchParams.segments.size,
                "Price" to price,
                "Source" to source,
                "Reference Screen" to referringScreen
            )
        )
    }

    /**
     * toMap keeps the last value when a key repeats. Each remaining key becomes a CustomParam, and
     * its value is passed on unchanged, nulls included.
     */
    private fun params(vararg values: Pair<String, Any?>): Map<StatisticsParam, Any?> =
        values.toMap().mapKeys { StatisticsParam.CustomParam(it.key) }
}
