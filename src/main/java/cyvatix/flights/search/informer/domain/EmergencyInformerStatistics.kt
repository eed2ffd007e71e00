/*
 * Both events send the same two custom parameters, built by params, through the statistics
 * tracker.
 */
package cyvatix.flights.search.informer.domain

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/** The emergency informer events; each carries the search id and the notice title. */
class EmergencyInformerStatistics(private val statisticsTracker: StatisticsTracker) {

    fun trackShown(searchId: String?, title: String?) =
        statisticsTracker.trackEvent(StatisticsEvent.EmergencyInformerShow, params(searchId, title))

    fun trackOpened(searchId: String?, title: String?) =
        statisticsTracker.trackEvent(StatisticsEvent.EmergencyInformerOpen, params(searchId, title))

    /**
     * A null search id or title is sent as a null value rather than dropped from the map.
     */
    private fun params(searchId: String?, title: String?): Map<StatisticsParam, Any?> = mapOf(
        StatisticsParam.CustomParam("search_id") to searchId,
        StatisticsParam.CustomParam("title") to title,
    )
}
