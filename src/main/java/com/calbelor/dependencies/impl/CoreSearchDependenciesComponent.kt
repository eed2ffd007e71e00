/*
 * Supplies the core search module from the application, profile, utils and SDK APIs; it needs no
 * network or database API, so it can be assembled as soon as those four exist.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.di.CoreSearchDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, CoreProfileApi::class, CoreUtilsApi::class, CalbelorSdkApi::class]
)
interface CoreSearchDependenciesComponent : CoreSearchDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): CoreSearchDependenciesComponent
    }
}
