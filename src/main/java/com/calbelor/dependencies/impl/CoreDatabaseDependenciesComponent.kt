/*
 * Supplies the core database module from five upstream APIs, including the SDK and network APIs,
 * so both of those graphs have to exist before this one.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.di.CoreDatabaseDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, CoreProfileApi::class, CoreUtilsApi::class, CalbelorSdkApi::class, NetworkApi::class]
)
interface CoreDatabaseDependenciesComponent : CoreDatabaseDependencies {

    @Component.Factory
    interface Factory {

        /**
         * Every argument must be non-null, because the generated factory checks each one.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi
        ): CoreDatabaseDependenciesComponent
    }
}
