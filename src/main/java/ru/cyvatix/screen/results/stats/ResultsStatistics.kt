package ru.cyvatix.screen.results.stats

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker

/** The advert events of the results screen (the brand ticket and the media banner). */
class ResultsStatistics(private val statisticsTracker: StatisticsTracker) {

    fun sendAdView() {
        statisticsTracker.trackEvent(StatisticsEvent.AdView)
    }

    fun sendAdClick() {
        statisticsTracker.trackEvent(StatisticsEvent.AdClick)
    }
}
