/*
 * Sends the rate-us screen's analytics events to the statistics tracker, mapping each known event
 * to a tracker call.
 */
package com.calbelor.rateus.analytics

import com.calbelor.analytics.AnalyticsEvent
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker

class RateUsAnalytics(
    private val statisticsTracker: StatisticsTracker
) {

    /**
     * Events that are not RateUsAnalyticsEvent subtypes are dropped without tracking anything.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is RateUsAnalyticsEvent.RateDialogOpened -> sendRateDialogOpened()
        }
    }

    /**
     * Reached from sendEvent for RateDialogOpened, or called directly.
     */
    fun sendRateDialogOpened() {
        statisticsTracker.trackEvent(StatisticsEvent.RateUs)
    }
}
