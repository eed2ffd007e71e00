/*
 * Gives access to search analytics, its interactor and its data.
 */
package com.calbelor.analytics.search

interface SearchAnalyticsApi {

    fun searchAnalitics(): SearchAnalytics

    fun searchAnaliticsInteractor(): SearchAnalyticsInteractor

    fun searchAnaliticsData(): SearchAnalyticsData
}
