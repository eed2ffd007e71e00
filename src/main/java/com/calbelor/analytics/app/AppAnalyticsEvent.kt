/*
 * Closes the set of app-wide events in one sealed hierarchy, so a when over AppAnalyticsEvent can
 * be exhaustive without an else branch; events that carry no data are single objects.
 */
package com.calbelor.analytics.app

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Constants.ContentError
import com.calbelor.api.error.ApiRequestError

/**
 * App-wide analytics events, sent through AppAnalytics.
 */
sealed class AppAnalyticsEvent : AnalyticsEvent() {

    object SessionStarted : AppAnalyticsEvent()

    object AppInstalled : AppAnalyticsEvent()

    object DeepLinkOpened : AppAnalyticsEvent()

    object InstantAppInstallDialogOpened : AppAnalyticsEvent()

    /**
     * As a data class, two events carrying equal errors compare equal.
     */
    data class OnApiRequestError(val error: ApiRequestError) : AppAnalyticsEvent()

    data class OnContentError(val error: ContentError) : AppAnalyticsEvent()

    object PreferenceChangedCurrency : AppAnalyticsEvent()

    object PreferenceChangedUnitSystem : AppAnalyticsEvent()

    object PreferenceChangedPriceTotal : AppAnalyticsEvent()
}
