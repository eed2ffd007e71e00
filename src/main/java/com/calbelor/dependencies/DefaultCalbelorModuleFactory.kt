/*
 * Implements CalbelorModuleFactory by building a new SDK, analytics or network module on each call
 * and passing arguments straight through; it holds no state, so calls may come in any order.
 */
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

class DefaultCalbelorModuleFactory : CalbelorModuleFactory {

    override fun calbelorSdkModule() = CalbelorSdkModule()

    /**
     * Arguments go in positionally, with firebaseAbTestRepository ahead of abTestRepository; both
     * share a type, so reordering either list changes which repository the module gets without a
     * compile error. Null values pass through unchanged.
     */
    override fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        abTestRepository: AbTestRepository?,
        firebaseAbTestRepository: AbTestRepository?,
        propertyTracker: PropertyTracker?,
        statisticsTracker: StatisticsTracker,
        firebaseRemoteConfig: RemoteConfig
    ) = BaseAnalyticsModule(
        firebaseAnalytics,
        firebaseAbTestRepository,
        abTestRepository,
        propertyTracker,
        statisticsTracker,
        firebaseRemoteConfig
    )

    /**
     * A null urlShortener is forwarded to NetworkModule unchanged.
     */
    override fun networkModule(urlShortener: UrlShortener?) = NetworkModule(urlShortener)
}
