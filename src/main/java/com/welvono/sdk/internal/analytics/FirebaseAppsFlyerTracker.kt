/*
 * Forwards analytics calls to Firebase Analytics and logs each tracked event locally, while
 * handing out one shared AppsFlyer instance. Event names, event parameter keys, and user property
 * keys and values all pass through sanitizeName before they reach Firebase. The local log line
 * keeps the unsanitized event name and parameters.
 */
package com.welvono.sdk.internal.analytics

import bundles.BundleConverter
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import logging.AppLogger

internal class FirebaseAppsFlyerTracker() : Analytics {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()

    // Replaces dots and spaces with underscores.
    private fun sanitizeName(name: String): String =
        name.replace(Regex("[. ]"), "_")

    override fun getAppsFlyer(): AppsFlyerLib {
        return this.appsFlyer
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        // Crashlytics gets an empty string when userId is null, while Firebase Analytics receives
        // the null itself.
        FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())
    }

    override fun setUserProperties(properties: Map<String, String>) {
        properties.forEach { (k, v) -> setUserProperty(k, v) }
    }

    override fun setUserProperty(key: String, value: String?) {
        // A null value returns early, so nothing is sent to Firebase for that key.
        if (value == null) return
        firebaseAnalytics.setUserProperty(sanitizeName(key), sanitizeName(value))
    }

    override fun trackEvent(event: AnalyticsEvent) {
        val eventName = sanitizeName(event.eventName)
        // Only the keys are sanitized, and values pass unchanged. A null parameter map stays null
        // when it is handed to BundleConverter.
        val params = event.parameters?.mapKeys { sanitizeName(it.key) }
        firebaseAnalytics.logEvent(
            eventName,
            BundleConverter.toBundle(params)
        )
        AppLogger.log("Analytics trackEvent ${event.eventName} ${event.parameters}")
    }
}
