/*
 * Declares the search feature's Dagger component over sixteen module APIs and no modules, so every
 * binding SearchFeatureDependencies needs is served from one of them.
 * DaggerSearchFeatureDependenciesComponent implements it, and each of its accessors forwards to a
 * single API.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * The dependency order here matches create's parameters and the implementing constructor, which
 * keeps the three lists easy to compare when an API is added or removed.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreDeveloperApi::class, CoreFavoritesApi::class,
        FavoritesAnalyticsApi::class, CoreFiltersApi::class, FiltersAnalyticsApi::class, CoreLocationApi::class,
        CoreProfileApi::class, CoreRateUsApi::class, CoreSearchApi::class, CoreUtilsApi::class,
        FeatureNavigatorApi::class, NetworkApi::class, CalbelorSdkApi::class, SearchAnalyticsApi::class
    ]
)
interface SearchFeatureDependenciesComponent : SearchFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each parameter has a distinct type, one per listed dependency. The implementing Factory
         * throws NullPointerException for a null argument before it builds anything.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            coreFiltersApi: CoreFiltersApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreRateUsApi: CoreRateUsApi,
            coreSearchApi: CoreSearchApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            networkApi: NetworkApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): SearchFeatureDependenciesComponent
    }
}
