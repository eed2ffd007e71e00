/*
 * Closed set of auth analytics events that AuthAnalytics.sendEvent maps to tracker events; only
 * LoginError carries data, the failure.
 */
package com.calbelor.feature.auth.analytics

import com.calbelor.analytics.AnalyticsEvent

sealed class AuthAnalyticsEvent : AnalyticsEvent() {
    object LoginOpen : AuthAnalyticsEvent()
    object LoginStart : AuthAnalyticsEvent()
    object LoginSuccess : AuthAnalyticsEvent()
    data class LoginError(val error: Throwable) : AuthAnalyticsEvent()
    object Logout : AuthAnalyticsEvent()
}
