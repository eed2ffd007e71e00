/*
 * Lists what the search analytics graph takes from its host. Each function hands one outside
 * object to the component, which can then inject it into the classes it builds.
 */
package com.calbelor.analytics.search.di

import android.app.Application
import android.content.res.Resources
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.sdk.SearchRepository

interface SearchAnalyticsDependencies {

    fun application(): Application

    fun resources(): Resources

    fun statisticsTracker(): StatisticsTracker

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun analyticsPreferences(): AnalyticsPreferences

    fun appPreferences(): AppPreferences

    fun searchRepository(): SearchRepository
}
