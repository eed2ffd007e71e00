/*
 * Supplies the core location module from the application, core utils and network APIs; the factory
 * takes all three, non-null, so utils and network must be created before location.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.location.di.CoreLocationDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, CoreUtilsApi::class, NetworkApi::class]
)
interface CoreLocationDependenciesComponent : CoreLocationDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            networkApi: NetworkApi,
        ): CoreLocationDependenciesComponent
    }
}
