package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.dependencies.impl.DaggerHotelFeatureDependenciesComponent
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * The dependencies of the hotel screen (offers, reviews, map, booking), read from the components
 * that CalbelorDependencies.init built.
 */
fun hotelFeatureDependencies(): HotelFeatureDependencies =
    DaggerHotelFeatureDependenciesComponent.factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            baseAnalyticsApi = BaseAnalyticsComponent.get(),
            coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
            coreDeveloperApi = CoreDeveloperComponent.get(),
            coreFavoritesApi = CoreFavoritesComponent.get(),
            coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
            coreFiltersApi = CoreFiltersComponent.get(),
            coreLocationApi = CoreLocationComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreSearchApi = CoreSearchComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            featureNavigatorApi = FeatureNavigatorComponent.get(),
            networkApi = NetworkComponent.get(),
            networkKeysApi = NetworkKeysComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            searchAnalyticsApi = SearchAnalyticsComponent.get()
        )
