/*
 * Supplies the base analytics module, resolving every binding only from the application and
 * network keys APIs given to the factory, since this component declares no modules.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.di.BaseAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, NetworkKeysApi::class])
interface BaseAnalyticsDependenciesComponent : BaseAnalyticsDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi,
            networkKeysApi: NetworkKeysApi
        ) : BaseAnalyticsDependenciesComponent
    }
}
