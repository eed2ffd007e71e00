/*
 * Supplies search analytics from the app analytics, application, base analytics and SDK APIs, so
 * the app analytics and SDK graphs must be created before this one.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component

@Component(dependencies = [AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CalbelorSdkApi::class])
interface SearchAnalyticsDependenciesComponent: SearchAnalyticsDependencies {

    @Component.Factory
    interface Factory {

        /**
         * All four arguments are required and must be non-null.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi
        ) : SearchAnalyticsDependenciesComponent
    }
}
