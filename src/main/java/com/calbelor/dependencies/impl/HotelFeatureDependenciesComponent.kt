/*
 * Declares the hotel screen's Dagger component over seventeen module APIs and no modules of its
 * own, so every binding HotelFeatureDependencies needs must be exposed by one of those APIs.
 * Callers reach it only through the Factory, whose create takes the APIs in the listed order and
 * returns the component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Compared with the search component, this list adds the base analytics, account data sync,
 * feedback email and network keys APIs, and drops the rate-us, favourites analytics and filters
 * analytics APIs.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CoreAccountDataSyncApi::class,
        CoreDeveloperApi::class, CoreFavoritesApi::class, CoreFeedbackEmailApi::class, CoreFiltersApi::class,
        CoreLocationApi::class, CoreProfileApi::class, CoreSearchApi::class, CoreUtilsApi::class,
        FeatureNavigatorApi::class, NetworkApi::class, NetworkKeysApi::class, CalbelorSdkApi::class,
        SearchAnalyticsApi::class
    ]
)
interface HotelFeatureDependenciesComponent : HotelFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * A Dagger factory needs one parameter for each declared dependency, so adding an API to
         * the list above means adding it here too.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreFiltersApi: CoreFiltersApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreSearchApi: CoreSearchApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            networkApi: NetworkApi,
            networkKeysApi: NetworkKeysApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): HotelFeatureDependenciesComponent
    }
}
