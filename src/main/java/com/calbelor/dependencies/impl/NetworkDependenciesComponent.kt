/*
 * Builds the network graph from seven upstream APIs, covering both analytics layers, developer,
 * profile, utils and network keys. Each must exist before this one, and several other graphs here
 * take NetworkApi, so network sits in the middle of the startup order.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, AppAnalyticsApi::class, BaseAnalyticsApi::class, CoreDeveloperApi::class, CoreProfileApi::class, CoreUtilsApi::class, NetworkKeysApi::class]
)
interface NetworkDependenciesComponent : NetworkDependencies {

    @Component.Builder
    interface Builder {

        fun applicationApi(applicationApi: ApplicationApi): Builder

        fun appAnalyticsApi(appAnalyticsApi: AppAnalyticsApi): Builder

        fun baseAnalyticsApi(baseAnalyticsApi: BaseAnalyticsApi): Builder

        fun coreDeveloperApi(coreDeveloperApi: CoreDeveloperApi): Builder

        fun coreProfileApi(coreProfileApi: CoreProfileApi): Builder

        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder

        fun networkKeysApi(networkKeysApi: NetworkKeysApi): Builder

        /**
         * Throws IllegalStateException if any of the seven setters was not called.
         */
        fun build(): NetworkDependenciesComponent
    }
}
