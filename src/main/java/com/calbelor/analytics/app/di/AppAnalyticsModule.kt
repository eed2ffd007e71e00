/*
 * Supplies one AppAnalyticsData and one AppAnalytics per component; the second is built around the
 * first.
 */
package com.calbelor.analytics.app.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.ixdelia.utils.BuildInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppAnalyticsModule {

    @Provides
    @Singleton
    fun provideAppAnalyticsData(): AppAnalyticsData = AppAnalyticsData()

    /**
     * Receives the same singleton AppAnalyticsData that provideAppAnalyticsData returns, so
     * AppAnalytics and anything else injected with the data in this component share one instance.
     */
    @Provides
    @Singleton
    fun provideAppAnalytics(
        application: Application,
        buildInfo: BuildInfo,
        analyticsData: AppAnalyticsData,
        propertyTracker: PropertyTracker,
        statisticsTracker: StatisticsTracker
    ): AppAnalytics = AppAnalytics(application, buildInfo, analyticsData, propertyTracker, statisticsTracker)
}
