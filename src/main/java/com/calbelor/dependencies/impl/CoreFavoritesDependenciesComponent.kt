/*
 * Dagger component that supplies CoreFavoritesDependencies from four component dependencies: the
 * account sync, database, utils and SDK apis. Its factory takes one instance of each.
 */
package com.calbelor.dependencies.impl

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.favorites.di.CoreFavoritesDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [CoreAccountDataSyncApi::class, CoreDatabaseApi::class, CoreUtilsApi::class, CalbelorSdkApi::class])
interface CoreFavoritesDependenciesComponent : CoreFavoritesDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Dagger binds each argument by its type, so the parameter names do not matter to the
         * graph.
         */
        fun create(
            coreAccountApi: CoreAccountDataSyncApi,
            coreDatabaseApi: CoreDatabaseApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): CoreFavoritesDependenciesComponent
    }
}
