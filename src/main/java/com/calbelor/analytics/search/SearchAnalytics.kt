/*
 * Turns search events into statistics tracker calls. sendEvent picks the tracker event from the
 * event's runtime type and builds its parameters. The search-level events read the search id, the
 * stage stored for the previous search and the current screen when they are sent, so they report
 * whatever SearchAnalyticsData, the preferences and AppAnalyticsData hold at that moment. The
 * hotel events take every parameter from the event itself.
 */
package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsData

/**
 * Sends the hotels search events to the statistics tracker, with the facts of the current search
 * gathered in SearchAnalyticsData.
 */
class SearchAnalytics(
    private val statisticsTracker: StatisticsTracker,
    private val appAnalyticsData: AppAnalyticsData,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchAnalyticsPreferences: SearchAnalyticsPreferences
) {

    /**
     * S only has to be an AnalyticsEvent, and the match is on the runtime type. SearchError adds
     * only the error's simple class name: an IOException is sent as "IOException" and its message
     * is not sent. The two hotel events build identical parameters and differ only in the tracker
     * event.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Events of types not listed here are silently ignored.
        when (event) {
            is SearchAnalyticsEvent.SearchStarted ->
                statisticsTracker.trackEvent(StatisticsEvent.HotelsRequest, searchParams())
            is SearchAnalyticsEvent.ResultsReceived ->
                statisticsTracker.trackEvent(StatisticsEvent.HotelsResults, searchParams())
            is SearchAnalyticsEvent.SearchError ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.ErrorSearchHotels,
                    searchParams() + (param(PARAM_ERROR) to event.error.javaClass.simpleName)
                )
            is SearchAnalyticsEvent.HotelImpression ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.HotelImpression,
                    hotelParams(event.hotel.hotel.id, event.searchId, event.source.name, event.positionInList)
                )
            is SearchAnalyticsEvent.HotelInteraction ->
                statisticsTracker.trackEvent(
                    StatisticsEvent.HotelInteraction,
                    hotelParams(event.hotel.hotel.id, event.searchId, event.source.name, event.positionInList)
                )
        }
    }

    private fun searchParams(): Map<StatisticsParam, Any?> = mapOf(
        param(PARAM_SEARCH_ID) to searchAnalyticsData.searchId.get(),
        param(PARAM_PREVIOUS_STAGE) to searchAnalyticsPreferences.previousSearchStage.get(),
        param(PARAM_SCREEN) to appAnalyticsData.currentSearchStateScreen.get()
    )

    /**
     * The search id comes from the event, not from SearchAnalyticsData, so an impression still
     * names the search it was shown in after a reset. The source enum name is lowercased, so a
     * constant named AB_CD is sent as "ab_cd".
     */
    private fun hotelParams(hotelId: Int, searchId: String, source: String, position: Int): Map<StatisticsParam, Any?> =
        mapOf(
            param(PARAM_HOTEL_ID) to hotelId,
            param(PARAM_SEARCH_ID) to searchId,
            param(PARAM_SOURCE) to source.lowercase(),
            param(PARAM_POSITION) to position
        )

    private fun param(name: String): StatisticsParam = StatisticsParam.CustomParam(name)

    /**
     * These strings are the parameter names the tracker receives, so changing one changes the name
     * in the reports.
     */
    private companion object {
        const val PARAM_SEARCH_ID = "search_id"
        const val PARAM_PREVIOUS_STAGE = "previous_search_stage"
        const val PARAM_SCREEN = "screen"
        const val PARAM_ERROR = "error"
        const val PARAM_HOTEL_ID = "hotel_id"
        const val PARAM_SOURCE = "source"
        const val PARAM_POSITION = "position"
    }
}
