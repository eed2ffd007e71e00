/*
 * Declares what an analytics component needs from its host: the application, build info, three
 * preference stores, the statistics and property trackers, dynamic links, and two strings.
 */
package com.calbelor.analytics.app.di

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.di.NetworkKeysModule
import com.calbelor.app.di.AppModule
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import javax.inject.Named

interface AppAnalyticsDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun appPreferences(): AppPreferences

    fun profilePreferences(): ProfilePreferences

    fun statisticsTracker(): StatisticsTracker

    fun propertyTracker(): PropertyTracker

    fun analyticsPreferences(): AnalyticsPreferences

    fun dynamicLinks(): DynamicLinks

    @Named(NetworkKeysModule.TOKEN)
    fun token(): String

    @Named(AppModule.APP_VERSION)
    fun appVersion(): String
}
