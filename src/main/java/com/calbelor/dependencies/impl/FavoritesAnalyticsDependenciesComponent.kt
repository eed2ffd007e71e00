/*
 * Declares the Dagger component for favourites analytics. It has no modules, so every binding
 * FavoritesAnalyticsDependencies asks for must be exposed by the application, base analytics or
 * app analytics API passed to the Factory's create.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsDependencies
import com.calbelor.app.ApplicationApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, AppAnalyticsApi::class])
interface FavoritesAnalyticsDependenciesComponent : FavoritesAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            appAnalyticsApi: AppAnalyticsApi
        ): FavoritesAnalyticsDependenciesComponent
    }
}
