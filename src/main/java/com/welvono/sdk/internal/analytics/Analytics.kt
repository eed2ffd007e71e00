package com.welvono.sdk.internal.analytics

import com.appsflyer.AppsFlyerLib

/**
 * The SDK's event tracker. Screens and view models report [AnalyticsEvent]s through it; the
 * host's tracker forwards them (see [FirebaseAppsFlyerTracker]).
 */
internal interface Analytics {

    fun trackEvent(event: AnalyticsEvent)

    fun getAppsFlyer(): AppsFlyerLib

    fun setUserId(userId: String?)

    fun setUserProperties(properties: Map<String, String>)

    fun setUserProperty(key: String, value: String?)

    // The spellings that screens use for reporting an event; each one is trackEvent.

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun log(event: AnalyticsEvent) = trackEvent(event)

    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    operator fun invoke(event: AnalyticsEvent) = trackEvent(event)

    fun appsFlyerLib(): AppsFlyerLib = getAppsFlyer()
}
