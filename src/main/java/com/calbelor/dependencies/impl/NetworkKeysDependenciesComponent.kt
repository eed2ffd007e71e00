/*
 * Supplies network keys from the application and core utils APIs only, so keys can be ready before
 * the analytics and network graphs, which both consume NetworkKeysApi.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class])
interface NetworkKeysDependenciesComponent : NetworkKeysDependencies {

    @Component.Factory
    interface Factory {

        fun create(applicationApi: ApplicationApi, coreUtilsApi: CoreUtilsApi) : NetworkKeysDependenciesComponent
    }
}
