/*
 * Turns hotel screen analytics events into statistics tracker calls. sendEvent picks the tracker
 * event by the event's type and adds the current search id and screen from searchParams. It also
 * adds values for each event: the hotel id on open, the outdated room and gate ids on an expired
 * booking, and viewing totals on close, all read from HotelAnalyticsData at send time. That data
 * must therefore be filled, by HotelAnalyticsInteractor, before the event is sent.
 */
package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Sends the hotel screen's events to the statistics tracker, with the facts of the opened hotel
 * gathered in HotelAnalyticsData and the current search.
 */
class HotelAnalytics(
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val appAnalyticsData: AppAnalyticsData,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchAnalytics: SearchAnalytics,
    private val statisticsTracker: StatisticsTracker
) {

    /**
     * On close, duration is in whole seconds by integer division, so 2999 ms reports 2.
     * photos_viewed counts distinct photo ids, reviews_viewed counts the distinct review
     * positions, and distance_viewed is the stored flag. Each map is built with +, which returns a
     * new map and leaves the search parameters untouched.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Events of other types go to the search analytics, which ignores those it doesn't know.
        when (event) {
            is HotelAnalyticsEvent.OnHotelOpen ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.HotelOpen,
                    searchParams() + (param(PARAM_HOTEL_ID) to event.hotelId)
                )
            is HotelAnalyticsEvent.OnOutOfDateBooking ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.HotelClick,
                    searchParams() + mapOf(
                        param(PARAM_ROOM_ID) to hotelAnalyticsData.outdatedRoomId.get(),
                        param(PARAM_GATE_ID) to hotelAnalyticsData.outdatedGateId.get(),
                        param(PARAM_OUTDATED) to true
                    )
                )
            is HotelAnalyticsEvent.OnCloseHotelScreen ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.HotelClose,
                    searchParams() + mapOf(
                        param(PARAM_DURATION) to hotelAnalyticsData.screenDuration.totalMillis / 1000,
                        param(PARAM_PHOTOS_VIEWED) to hotelAnalyticsData.appBarGallerySwipeCount.size,
                        param(PARAM_REVIEWS_VIEWED) to hotelAnalyticsData.reviewsSwipeCount.get().size,
                        param(PARAM_DISTANCE_VIEWED) to hotelAnalyticsData.hotelDistanceViewed.get()
                    )
                )
            else -> searchAnalytics.sendEvent(event)
        }
    }

    /**
     * Built anew on each call, so every event carries the search id and screen as they are when it
     * is sent, not when this class was created.
     */
    private fun searchParams(): Map<StatisticsParam, Any?> = mapOf(
        param(PARAM_SEARCH_ID) to searchAnalyticsData.searchId.get(),
        param(PARAM_SCREEN) to appAnalyticsData.currentSearchStateScreen.get()
    )

    /**
     * Every key is sent as a custom parameter under its plain name.
     */
    private fun param(name: String): StatisticsParam = StatisticsParam.CustomParam(name)

    /**
     * These strings are the parameter names the tracker receives; renaming one changes what is
     * reported under it.
     */
    private companion object {
        const val PARAM_SEARCH_ID = "search_id"
        const val PARAM_SCREEN = "screen"
        const val PARAM_HOTEL_ID = "hotel_id"
        const val PARAM_ROOM_ID = "room_id"
        const val PARAM_GATE_ID = "gate_id"
        const val PARAM_OUTDATED = "outdated"
        const val PARAM_DURATION = "duration"
        const val PARAM_PHOTOS_VIEWED = "photos_viewed"
        const val PARAM_REVIEWS_VIEWED = "reviews_viewed"
        const val PARAM_DISTANCE_VIEWED = "distance_viewed"
    }
}
