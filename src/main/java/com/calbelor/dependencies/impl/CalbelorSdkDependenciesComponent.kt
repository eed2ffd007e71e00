/*
 * Supplies the SDK module with its dependencies, drawn only from the application, core utils and
 * network APIs; because NetworkApi is required, the network graph must be built before this one.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.di.CalbelorSdkDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class, NetworkApi::class])
interface CalbelorSdkDependenciesComponent : CalbelorSdkDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi, coreUtilsApi: CoreUtilsApi, networkApi: NetworkApi
        ): CalbelorSdkDependenciesComponent
    }
}
