/*
 * Dagger component that implements FiltersDependencies from seven upstream APIs: application, core
 * filters, core profile, core utils, filters analytics, search analytics and the SDK. It declares
 * no modules, so its bindings come from those interfaces' provision methods or from injectable
 * constructors.
 */
package com.calbelor.ui.screen.filters

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreFiltersApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class
    ]
)
interface FiltersDependenciesComponent : FiltersDependencies {

    @Component.Factory
    interface Factory {

        /**
         * Dagger generates this factory, and each argument matches one entry in the dependencies
         * list.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreFiltersApi: CoreFiltersApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): FiltersDependenciesComponent
    }
}
