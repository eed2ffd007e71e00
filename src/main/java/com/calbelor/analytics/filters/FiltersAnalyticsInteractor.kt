/*
 * Snapshots the current search and filter state into FiltersAnalyticsData and then asks
 * FiltersAnalytics to send it. Because the values are written first and the event is sent last,
 * the event carries the values from this call.
 */
package com.calbelor.analytics.filters

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.DeviceInfo

/**
 * Fills the filters analytics data from the current filters, sort and results, and reports the
 * filtered results.
 */
class FiltersAnalyticsInteractor(
    private val searchRepository: SearchRepository,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val deviceInfo: DeviceInfo,
    private val appAnalytics: AppAnalytics,
    private val filtersRepository: FiltersRepository,
    private val filtersAnalyticsData: FiltersAnalyticsData,
    private val filtersAnalytics: FiltersAnalytics
) {

    fun trackFiltersApplied() {
        val results = searchRepository.searchStream.value as? Search.Results
        // Counts fall back to 0. A search not in the Search.Results state gives 0 hotels before
        // filtering, and an empty filtered stream gives 0 after.
        filtersAnalyticsData.hotelsBeforeFiltering.set(results?.hotels?.size ?: 0)
        filtersAnalyticsData.hotelsAfterFiltering.set(filtersRepository.filteredAndSortedHotelsStream.value?.size ?: 0)
        filtersAnalyticsData.enabledFilters.set(
            filtersRepository.filters.enabledFilters().joinToString(separator = ",") { it.tag }
        )
        // The sort is recorded as the simple class name of its type, so renaming that class
        // changes the reported value.
        filtersAnalyticsData.sortType.set(filtersRepository.sort.type.javaClass.simpleName)
        // Must stay after the sets above, because FiltersAnalytics reads these values from
        // FiltersAnalyticsData when it builds the event.
        filtersAnalytics.sendEvent(FiltersAnalyticsEvent.OnResultsFiltered)
    }
}
