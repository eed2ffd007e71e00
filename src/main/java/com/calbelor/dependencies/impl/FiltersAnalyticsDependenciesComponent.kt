/*
 * Supplies filters analytics from seven APIs, mixing analytics ones (app, base, search) with
 * application, utils, SDK and core filters. The search analytics API must exist first, as it is an
 * input here.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.filters.di.FiltersAnalyticsDependencies
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CoreUtilsApi::class, CalbelorSdkApi::class, CoreFiltersApi::class, SearchAnalyticsApi::class])
interface FiltersAnalyticsDependenciesComponent : FiltersAnalyticsDependencies {

    @Component.Factory
    interface Factory {

        /**
         * Dagger resolves bindings from the provision methods of all these APIs; if two of them
         * expose the same type, compilation fails with a duplicate binding.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreFiltersApi: CoreFiltersApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ) : FiltersAnalyticsDependenciesComponent
    }
}
