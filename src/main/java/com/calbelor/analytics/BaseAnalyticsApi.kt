package com.calbelor.analytics

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.propertytracker.PropertyTracker
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import ru.cyvatix.abtests.AbTestRepository

/**
 * What the base analytics module gives to the other hotels modules: the trackers, AppsFlyer, the
 * analytics preferences and the Flagr A/B test repository.
 */
interface BaseAnalyticsApi {

    fun appsFlyer(): AppsFlyer

    fun statisticsTracker(): StatisticsTracker

    fun propertyTracker(): PropertyTracker

    fun firebaseTracker(): FirebaseTracker

    fun flagrAbTestRepository(): AbTestRepository

    fun analyticsPreferences(): AnalyticsPreferences
}
