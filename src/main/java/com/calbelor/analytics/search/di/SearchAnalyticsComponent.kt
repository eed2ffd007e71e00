/*
 * Builds the search analytics graph from the outside objects it is given and keeps one graph in a
 * static holder. init has to run before get.
 */
package com.calbelor.analytics.search.di

import com.calbelor.analytics.search.SearchAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [SearchAnalyticsDependencies::class])
interface SearchAnalyticsComponent : SearchAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(searchAnalyticsDependencies: SearchAnalyticsDependencies): SearchAnalyticsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SearchAnalyticsComponent

        /**
         * Each call builds a new graph and replaces the held one. Objects already taken from an
         * earlier graph keep using that graph.
         */
        fun init(dependencies: SearchAnalyticsDependencies) {
            instance = DaggerSearchAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): SearchAnalyticsApi = instance
    }
}
