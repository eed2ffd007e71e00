/*
 * Singleton Dagger component that builds the network graph from NetworkModule and the host app's
 * NetworkDependencies. It exposes that graph as NetworkApi through one static instance, which init
 * sets and get returns.
 */
package com.calbelor.api.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [NetworkDependencies::class], modules = [NetworkModule::class])
interface NetworkComponent : NetworkApi {

    @Component.Builder
    interface Builder {
        fun networkModule(networkModule: NetworkModule): Builder
        fun networkDependencies(networkDependencies: NetworkDependencies): Builder
        fun build(): NetworkComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: NetworkComponent

        fun init(dependencies: NetworkDependencies, module: NetworkModule) {
            // Each init replaces the instance, and build throws IllegalStateException if either
            // input was left unset.
            instance = DaggerNetworkComponent.builder()
                .networkDependencies(dependencies)
                .networkModule(module)
                .build()
        }

        fun get(): NetworkApi = instance
    }
}
