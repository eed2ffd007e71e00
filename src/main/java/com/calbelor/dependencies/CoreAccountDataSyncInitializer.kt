/*
 * Builds the account sync dependencies graph from four components (database, profile, utils,
 * network) and passes it to CoreAccountDataSyncComponent.init. All four are read when init runs,
 * so each of them, not only the database, has to be built beforehand.
 */
package com.calbelor.dependencies

import com.calbelor.api.di.NetworkComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerCoreAccountDataSyncDependenciesComponent
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * Builds the account sync component; it must run after the database component it reads.
 */
object CoreAccountDataSyncInitializer {

    fun init() {
        CoreAccountDataSyncComponent.init(
            DaggerCoreAccountDataSyncDependenciesComponent.factory()
                .create(
                    coreDatabaseApi = CoreDatabaseComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    networkApi = NetworkComponent.get()
                )
        )
    }
}
