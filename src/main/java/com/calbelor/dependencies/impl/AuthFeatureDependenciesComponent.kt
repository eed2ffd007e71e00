/*
 * Builds the auth feature graph: a Dagger builder collects four upstream APIs plus one
 * AuthProcessor instance, and the built component answers AuthFeatureDependencies from them.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, CoreUtilsApi::class, NetworkApi::class]
)
internal interface AuthFeatureDependenciesComponent : AuthFeatureDependencies {

    @Component.Builder
    interface Builder {

        /**
         * Binds the processor as a value injectable directly by its type, not as an API whose
         * provision methods are exposed.
         */
        @BindsInstance
        fun bindAuthProcessor(authProcessor: AuthProcessor): Builder

        fun applicationApi(applicationApi: ApplicationApi): Builder

        fun baseAnalyticsApi(baseAnalyticsApi: BaseAnalyticsApi): Builder

        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder

        fun networkApi(networkApi: NetworkApi): Builder

        /**
         * Throws IllegalStateException if any setter was skipped; the order of the setter calls
         * does not matter.
         */
        fun build(): AuthFeatureDependenciesComponent
    }
}
