/*
 * A Dagger component that extends DistanceFilterCardDependencies, so once built it can be handed
 * straight to DistanceFilterCardComponent.Factory.create. Each accessor is served by one of the
 * APIs listed as dependencies.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Adapts the app-wide APIs into [DistanceFilterCardDependencies]; the distance formatter is made
 * from the application's resources.
 */
@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CoreFiltersApi::class,
        SearchAnalyticsApi::class
    ]
)
internal interface DistanceFilterCardDependenciesComponent : DistanceFilterCardDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All six APIs must be non-null; the implementation checks them before building the
         * component.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            coreFiltersApi: CoreFiltersApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): DistanceFilterCardDependenciesComponent
    }
}
