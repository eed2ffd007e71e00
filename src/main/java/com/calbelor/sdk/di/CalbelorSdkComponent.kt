/*
 * Builds and holds the search SDK's singleton graph from the app's dependencies and a module that
 * may be subclassed. init must run before get: get reads a lateinit field, which throws
 * UninitializedPropertyAccessException until init has set it.
 */
package com.calbelor.sdk.di

import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CalbelorSdkDependencies::class], modules = [CalbelorSdkModule::class])
interface CalbelorSdkComponent : CalbelorSdkApi {

    @Component.Builder
    interface Builder {
        fun calbelorSdkModule(module: CalbelorSdkModule): Builder
        fun calbelorSdkDependencies(dependencies: CalbelorSdkDependencies): Builder
        fun build(): CalbelorSdkComponent
    }

    companion object {
        lateinit var instance: CalbelorSdkComponent

        /**
         * A second call replaces the graph, so objects taken from the first one stay with the old
         * singletons.
         */
        fun init(dependencies: CalbelorSdkDependencies, module: CalbelorSdkModule) {
            instance = DaggerCalbelorSdkComponent.builder()
                .calbelorSdkDependencies(dependencies)
                .calbelorSdkModule(module)
                .build()
        }

        fun get(): CalbelorSdkApi = instance
    }
}
