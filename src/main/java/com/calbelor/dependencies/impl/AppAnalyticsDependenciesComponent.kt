/*
 * Gathers what the app analytics module needs from four upstream APIs: Dagger generates an
 * implementation whose AppAnalyticsDependencies methods each delegate to whichever supplied API
 * exposes that type.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, CoreProfileApi::class, NetworkKeysApi::class])
interface AppAnalyticsDependenciesComponent : AppAnalyticsDependencies {

    @Component.Factory
    interface Factory {

        /**
         * The generated factory rejects null arguments, so all four APIs must already exist when
         * this is called.
         */
        fun create(
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreProfileApi: CoreProfileApi,
            networkKeysApi: NetworkKeysApi
        ) : AppAnalyticsDependenciesComponent
    }
}
