/*
 * Reports filtered results as one HotelsFilters event. The search id and the stored filter values
 * are read at send time, so they must be written beforehand, as the interactor does. Nothing here
 * computes them.
 */
package com.calbelor.analytics.filters

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.search.SearchAnalyticsData
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

class FiltersAnalytics(
    private val statisticsTracker: StatisticsTracker,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val filtersAnalyticsData: FiltersAnalyticsData
) {

    /**
     * Events that are not FiltersAnalyticsEvent subtypes are dropped without tracking anything.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Only OnResultsFiltered is matched and the when has no else branch, so a new event
        // subtype is sent only after a branch for it is added here.
        when (event) {
            is FiltersAnalyticsEvent.OnResultsFiltered -> sendResultsFilteredEvent()
        }
    }

    fun sendResultsFilteredEvent() {
        // The plain keys become CustomParam only here. Empty strings were already dropped, so with
        // no enabled filters there is no "Filters" parameter, while a hotel count of 0 is still
        // sent.
        statisticsTracker.trackEvent(
            StatisticsEvent.HotelsFilters,
            prepareResultsFilteredParams().mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    /**
     * The search the filters belong to, and what they did to its results.
     */
    fun prepareResultsFilteredParams(): Map<String, Any> =
        mapOf(
            "Search ID" to searchAnalyticsData.searchId.get(),
            "Filters" to filtersAnalyticsData.enabledFilters.get(),
            "Sort" to filtersAnalyticsData.sortType.get(),
            "Hotels" to filtersAnalyticsData.hotelsBeforeFiltering.get(),
            "Hotels Filtered" to filtersAnalyticsData.hotelsAfterFiltering.get()
        ).filterValues { it !is String || it.isNotEmpty() }
}
