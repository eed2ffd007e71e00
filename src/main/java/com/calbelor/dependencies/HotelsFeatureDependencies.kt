package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.dependencies.impl.DaggerRootSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * The dependencies of the hotels tab's root screen (the search form over the map or city image).
 * Like the other feature dependencies, it reads the components that CalbelorDependencies.init
 * built.
 */
fun rootSearchFormFeatureDependencies(): RootSearchFormFeatureDependencies =
    DaggerRootSearchFormFeatureDependenciesComponent.factory()
        .create(
            applicationApi = ApplicationComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get()
        )

/**
 * The dependencies of the search form; null [initialSearchParams] opens it with the last search's.
 */
fun searchFormFeatureDependencies(initialSearchParams: SearchParams?): SearchFormFeatureDependencies =
    DaggerSearchFormFeatureDependenciesComponent.factory()
        .create(
            initialSearchParams = initialSearchParams,
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            coreDatabaseApi = CoreDatabaseComponent.get(),
            coreLocationApi = CoreLocationComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            featureNavigatorApi = FeatureNavigatorComponent.get(),
            networkApi = NetworkComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get()
        )

/**
 * The dependencies of the search screen (progress, results list and map, filters).
 */
fun searchFeatureDependencies(): SearchFeatureDependencies =
    DaggerSearchFeatureDependenciesComponent.factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            coreDeveloperApi = CoreDeveloperComponent.get(),
            coreFavoritesApi = CoreFavoritesComponent.get(),
            favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
            coreFiltersApi = CoreFiltersComponent.get(),
            filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
            coreLocationApi = CoreLocationComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreRateUsApi = CoreRateUsComponent.get(),
            coreSearchApi = CoreSearchComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            featureNavigatorApi = FeatureNavigatorComponent.get(),
            networkApi = NetworkComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            searchAnalyticsApi = SearchAnalyticsComponent.get()
        )
