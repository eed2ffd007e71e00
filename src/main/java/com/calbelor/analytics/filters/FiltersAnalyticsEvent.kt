/*
 * Sealed analytics events for filters, whose only member marks filtered results.
 */
package com.calbelor.analytics.filters

import com.calbelor.analytics.AnalyticsEvent

sealed class FiltersAnalyticsEvent : AnalyticsEvent() {

    object OnResultsFiltered : FiltersAnalyticsEvent()
}
