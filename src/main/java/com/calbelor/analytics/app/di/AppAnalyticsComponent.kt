/*
 * Holds the app analytics Dagger graph in a companion field so code outside injection can reach it
 * as AppAnalyticsApi; init must run before get.
 */
package com.calbelor.analytics.app.di

import com.calbelor.analytics.app.AppAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [AppAnalyticsDependencies::class], modules = [AppAnalyticsModule::class])
interface AppAnalyticsComponent : AppAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(appAnalyticsDependencies: AppAnalyticsDependencies): AppAnalyticsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppAnalyticsComponent

        fun init(dependencies: AppAnalyticsDependencies) {
            // Each call builds a fresh graph and replaces the stored one, dropping its singletons.
            instance = DaggerAppAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): AppAnalyticsApi = instance
    }
}
