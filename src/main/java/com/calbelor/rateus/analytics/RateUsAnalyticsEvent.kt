/*
 * Analytics events of the rate-us feature; one marks opening the rate dialog.
 */
package com.calbelor.rateus.analytics

import com.calbelor.analytics.AnalyticsEvent

sealed class RateUsAnalyticsEvent : AnalyticsEvent() {

    object RateDialogOpened : RateUsAnalyticsEvent()
}
