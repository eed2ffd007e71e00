/*
 * Sealed set of search events that SearchAnalytics.sendEvent maps one to one onto tracker events.
 * The two objects carry no data because their parameters are read from the current search data at
 * send time, while the classes carry what their parameters need.
 */
package com.calbelor.analytics.search

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Constants
import com.calbelor.sdk.model.GodHotel

sealed class SearchAnalyticsEvent : AnalyticsEvent() {

    object SearchStarted : SearchAnalyticsEvent()

    object ResultsReceived : SearchAnalyticsEvent()

    data class SearchError(val error: Throwable) : SearchAnalyticsEvent()

    data class HotelImpression(
        val hotel: GodHotel,
        val searchId: String,
        val source: Constants.HotelImpressionSource,
        val positionInList: Int
    ) : SearchAnalyticsEvent()

    data class HotelInteraction(
        val hotel: GodHotel,
        val searchId: String,
        val source: Constants.HotelImpressionSource,
        val positionInList: Int
    ) : SearchAnalyticsEvent()
}
