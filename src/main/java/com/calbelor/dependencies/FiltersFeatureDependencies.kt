package com.calbelor.dependencies

import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.DaggerFiltersDependenciesComponent
import com.calbelor.ui.screen.filters.FiltersDependencies
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * The dependencies of the filters screen (its rows build their own components from its graph).
 */
fun filtersDependencies(): FiltersDependencies =
    DaggerFiltersDependenciesComponent.factory()
        .create(
            applicationApi = ApplicationComponent.get(),
            coreFiltersApi = CoreFiltersComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            searchAnalyticsApi = SearchAnalyticsComponent.get()
        )
