/*
 * Turns auth analytics events into statistics tracker calls: sendEvent sends each
 * AuthAnalyticsEvent subtype to one send method, and each send method records one fixed
 * StatisticsEvent, with parameters only for login errors.
 */
package com.calbelor.feature.auth.analytics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.AnalyticsEvent

class AuthAnalytics(
    private val statisticsTracker: StatisticsTracker
) {

    fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Any AnalyticsEvent that is not one of these subtypes matches no branch and is dropped
        // without being tracked.
        when (event) {
            is AuthAnalyticsEvent.LoginOpen -> sendLoginOpen()
            is AuthAnalyticsEvent.LoginStart -> sendLoginStart()
            is AuthAnalyticsEvent.LoginSuccess -> sendLoginSuccessEvent()
            is AuthAnalyticsEvent.LoginError -> sendLoginErrorEvent(event.error)
            is AuthAnalyticsEvent.Logout -> sendLogoutEvent()
        }
    }

    fun sendLoginOpen() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLoginOpen)
    }

    fun sendLoginStart() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLoginStart)
    }

    fun sendLoginSuccessEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.Login)
    }

    /**
     * Keys are wrapped as custom params; the values are the error's simple class name and its
     * message, which may be null.
     */
    fun sendLoginErrorEvent(error: Throwable) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorLogin, mapOf(
                "Exception name" to error.javaClass.simpleName,
                "Exception message" to error.message
            ).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendLogoutEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountLogout)
    }
}
