package com.calbelor.dependencies

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker

import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.di.BaseAnalyticsModule
import com.calbelor.api.di.NetworkModule
import com.calbelor.sdk.di.CalbelorSdkModule
import com.ixdelia.core.shortener.UrlShortener

import ru.cyvatix.abtests.AbTestRepository

/**
 * Supplies the modules CalbelorDependencies.init plugs into the analytics, SDK and network
 * graphs, so a build can swap implementations through the init parameter.
 */
interface CalbelorModuleFactory {

    /**
     * Nullable inputs mirror the optional fields of CommonDependencies; implementations must
     * accept null for each.
     */
    fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        abTestRepository: AbTestRepository?,
        firebaseAbTestRepository: AbTestRepository?,
        propertyTracker: PropertyTracker?,
        statisticsTracker: StatisticsTracker,
        firebaseRemoteConfig: RemoteConfig
    ): BaseAnalyticsModule

    fun calbelorSdkModule(): CalbelorSdkModule

    fun networkModule(urlShortener: UrlShortener?): NetworkModule
}
