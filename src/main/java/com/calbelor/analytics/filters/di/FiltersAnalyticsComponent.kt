/*
 * Dagger component that builds the filters analytics graph from one FiltersAnalyticsDependencies
 * and keeps it in a process-wide field. A second init replaces that field, while references
 * returned by earlier get() calls stay on the old graph.
 */
package com.calbelor.analytics.filters.di

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [FiltersAnalyticsDependencies::class])
interface FiltersAnalyticsComponent : FiltersAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(filtersAnalyticsDependencies: FiltersAnalyticsDependencies): FiltersAnalyticsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: FiltersAnalyticsComponent

        fun init(dependencies: FiltersAnalyticsDependencies) {
            instance = DaggerFiltersAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): FiltersAnalyticsApi = instance
    }
}
