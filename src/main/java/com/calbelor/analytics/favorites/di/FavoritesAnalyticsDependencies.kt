/*
 * The two inputs the favourites component reads from outside to build its FavoritesAnalytics.
 */
package com.calbelor.analytics.favorites.di

import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalyticsData

interface FavoritesAnalyticsDependencies {

    fun statisticsTracker(): StatisticsTracker

    fun appAnalyticsData(): AppAnalyticsData
}
