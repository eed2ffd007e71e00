/*
 * Exposes one FavoritesAnalytics to code that holds only this interface.
 */
package com.calbelor.analytics.favorites

interface FavoritesAnalyticsApi {

    fun favoritesAnalytics(): FavoritesAnalytics
}
