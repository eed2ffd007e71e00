/*
 * Turns each favourite toggle into a single StatisticsTracker event whose parameters are read at
 * the moment of the call.
 */
package com.calbelor.analytics.favorites

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalyticsData

/**
 * Reports hotels added to and removed from the favourites, with the screen they were changed on.
 */
class FavoritesAnalytics(
    private val statisticsTracker: StatisticsTracker,
    private val appAnalyticsData: AppAnalyticsData
) {

    fun trackFavoriteStateChanged(hotelId: Int, isFavorite: Boolean) {
        // isFavorite picks the event, true for HotelLike and false for HotelUnlike. The screen
        // comes from currentSearchStateScreen at call time, so it reports the value stored last
        // rather than one captured at construction.
        statisticsTracker.trackEvent(
            if (isFavorite) StatisticsEvent.HotelLike else StatisticsEvent.HotelUnlike,
            mapOf(
                StatisticsParam.CustomParam(PARAM_HOTEL_ID) to hotelId,
                StatisticsParam.CustomParam(PARAM_SCREEN) to appAnalyticsData.currentSearchStateScreen.get()
            )
        )
    }

    private companion object {
        const val PARAM_HOTEL_ID = "hotel_id"
        const val PARAM_SCREEN = "screen"
    }
}
