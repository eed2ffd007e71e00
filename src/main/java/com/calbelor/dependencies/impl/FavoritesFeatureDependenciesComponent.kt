/*
 * Declares the Dagger component for the favourites feature over eight module APIs plus
 * NavigatorModule. Most bindings come straight from the APIs passed to the Factory's create. The
 * external navigator is the exception: NavigatorModule builds it from the screen navigator API.
 * FavoritesFeatureDependencies therefore gets its outward navigation from hotel and search starter
 * navigators.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.dependencies.navigator.FavoritesFeatureNavigatorImpl
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * The favourites feature's navigation out is built here from the screen navigators, not taken
 * from the feature navigator component.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreFavoritesApi::class, CoreProfileApi::class,
        CoreUtilsApi::class, FavoritesAnalyticsApi::class, CalbelorSdkApi::class, ScreenNavigatorApi::class
    ],
    modules = [FavoritesFeatureDependenciesComponent.NavigatorModule::class]
)
interface FavoritesFeatureDependenciesComponent : FavoritesFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * screenNavigatorApi is a component dependency, so Dagger can inject it into
         * provideExternalNavigator; it is the only API that NavigatorModule reads.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            screenNavigatorApi: ScreenNavigatorApi
        ): FavoritesFeatureDependenciesComponent
    }

    @Module
    object NavigatorModule {

        @Provides
        @JvmStatic
        fun provideExternalNavigator(screenNavigatorApi: ScreenNavigatorApi): FavoritesFeatureExternalNavigator =
            FavoritesFeatureNavigatorImpl(
                screenNavigatorApi.hotelScreenNavigator(),
                screenNavigatorApi.searchStarterNavigator()
            )
    }
}
