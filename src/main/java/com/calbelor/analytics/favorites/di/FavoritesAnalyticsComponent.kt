/*
 * Keeps one process-wide FavoritesAnalytics built from the given dependencies. init must run
 * before get, because reading the lateinit instance before that throws.
 */
package com.calbelor.analytics.favorites.di

import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi

/**
 * Holds the one FavoritesAnalytics of the process; it has no graph of its own beyond that.
 */
class FavoritesAnalyticsComponent private constructor(
    dependencies: FavoritesAnalyticsDependencies
) : FavoritesAnalyticsApi {

    /**
     * Built on the first request, so the dependencies are read only then. Later calls return the
     * same object.
     */
    private val favoritesAnalytics by lazy {
        FavoritesAnalytics(dependencies.statisticsTracker(), dependencies.appAnalyticsData())
    }

    override fun favoritesAnalytics(): FavoritesAnalytics = favoritesAnalytics

    companion object {
        lateinit var instance: FavoritesAnalyticsComponent

        /**
         * A second call replaces the instance, and with it the FavoritesAnalytics.
         */
        fun init(dependencies: FavoritesAnalyticsDependencies) {
            instance = FavoritesAnalyticsComponent(dependencies)
        }

        fun get(): FavoritesAnalyticsApi = instance
    }
}
