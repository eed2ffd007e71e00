/*
 * Declares the component interface that assembles the filters module's dependencies from six
 * module APIs. DaggerCoreFiltersDependenciesComponent implements it by forwarding each
 * CoreFiltersDependencies accessor to one of those APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.di.CoreFiltersDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, CoreDeveloperApi::class, CoreFavoritesApi::class, CoreProfileApi::class, CoreUtilsApi::class, CalbelorSdkApi::class]
)
interface CoreFiltersDependenciesComponent : CoreFiltersDependencies {

    @Component.Factory
    interface Factory {
        /**
         * The only way to build the component. The implementation checks every argument for null
         * before it constructs anything.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): CoreFiltersDependenciesComponent
    }
}
