/*
 * Adapts the Firebase tracker to AnalyticsIdsProvider, reporting its app instance ID as the
 * Firebase user ID.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.api.di.provider.AnalyticsIdsProvider

class FirebaseAnalyticsIdsProvider(private val firebaseTracker: FirebaseTracker) : AnalyticsIdsProvider {
    /**
     * If the tracker returns null, it is passed through as is.
     */
    override fun firebaseUserId(): String? {
        return firebaseTracker.appInstanceId()
    }
}
