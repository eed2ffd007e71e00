/*
 * Supplies the deeplink resolver from six core inputs: profile, application, utils, database, SDK
 * and network APIs. Since the database graph itself needs SDK and network, those must be built
 * first, then the database, then this component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.deeplink.DeeplinkResolverDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [CoreProfileApi::class, ApplicationApi::class, CoreUtilsApi::class, CoreDatabaseApi::class, CalbelorSdkApi::class, NetworkApi::class]
)
interface DeeplinkResolverDependenciesComponent : DeeplinkResolverDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            coreProfileApi: CoreProfileApi,
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDatabaseApi: CoreDatabaseApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi
        ): DeeplinkResolverDependenciesComponent
    }
}
