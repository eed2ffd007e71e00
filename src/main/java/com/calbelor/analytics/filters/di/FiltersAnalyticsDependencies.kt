/*
 * Everything the filters analytics graph takes from outside. FiltersAnalyticsComponent lists this
 * interface as a component dependency, so each method here becomes a binding the interactor and
 * FiltersAnalytics factories can use.
 */
package com.calbelor.analytics.filters.di

import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo

interface FiltersAnalyticsDependencies {

    fun appAnalytics(): AppAnalytics

    fun deviceInfo(): DeviceInfo

    fun filtersRepository(): FiltersRepository

    fun searchAnalyticsData(): SearchAnalyticsData

    fun searchRepository(): SearchRepository

    fun statisticsTracker(): StatisticsTracker
}
