/*
 * Builds the Dagger component for this module from its dependencies and keeps it in a static slot.
 * Call init before get, because get throws while instance is still uninitialized.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import dagger.Component

@Component(dependencies = [CoreAccountDataSyncDependencies::class])
interface CoreAccountDataSyncComponent : CoreAccountDataSyncApi {
    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreAccountDataSyncDependencies): CoreAccountDataSyncComponent
    }

    companion object {
        lateinit var instance: CoreAccountDataSyncComponent

        fun init(dependencies: CoreAccountDataSyncDependencies) {
            // A second call to init replaces the previous instance.
            instance = DaggerCoreAccountDataSyncComponent.factory().create(dependencies)
        }

        fun get(): CoreAccountDataSyncApi {
            return instance
        }
    }
}
