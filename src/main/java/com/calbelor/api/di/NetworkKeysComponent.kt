/*
 * Singleton Dagger component that turns the host app's token and host postfix into the named token
 * and host strings. It holds them in one static instance that init sets and get returns as
 * NetworkKeysApi.
 */
package com.calbelor.api.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [NetworkKeysDependencies::class], modules = [NetworkKeysModule::class])
interface NetworkKeysComponent : NetworkKeysApi {

    @Component.Builder
    interface Builder {
        fun networkKeysModule(module: NetworkKeysModule): Builder
        fun networkKeysDependencies(dependencies: NetworkKeysDependencies): Builder
        fun build(): NetworkKeysComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: NetworkKeysComponent

        fun init(token: String?, hostPostfix: String?, component: NetworkKeysDependencies) {
            // Each init makes a new NetworkKeysModule from the raw arguments. A null or empty
            // token is passed on, and the module then falls back to a stored or newly generated
            // one.
            instance = DaggerNetworkKeysComponent.builder()
                .networkKeysDependencies(component)
                .networkKeysModule(NetworkKeysModule(token, hostPostfix))
                .build()
        }

        fun get(): NetworkKeysApi = instance
    }
}
