/*
 * Gives access to the filters analytics interactor and its data.
 */
package com.calbelor.analytics.filters

interface FiltersAnalyticsApi {

    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor

    fun filtersAnalyticsData(): FiltersAnalyticsData
}
