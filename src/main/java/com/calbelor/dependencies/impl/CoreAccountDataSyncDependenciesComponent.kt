/*
 * Supplies account data sync from the database, profile, utils and network APIs; it is the only
 * component here without ApplicationApi, so anything it needs from the application has to come
 * through those four.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.core.account.sync.di.CoreAccountDataSyncDependencies
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [CoreDatabaseApi::class, CoreProfileApi::class, CoreUtilsApi::class, NetworkApi::class]
)
interface CoreAccountDataSyncDependenciesComponent : CoreAccountDataSyncDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            coreDatabaseApi: CoreDatabaseApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            networkApi: NetworkApi
        ): CoreAccountDataSyncDependenciesComponent
    }
}
