/*
 * A Dagger component that builds the utils from the host's dependencies. init must run before get,
 * and a later init replaces the held instance with a new component.
 */
package com.calbelor.utils.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [CoreUtilsDependencies::class],
    modules = [CoreUtilsModule::class]
)
interface CoreUtilsComponent : CoreUtilsApi {

    @Component.Factory
    interface Factory {
        fun create(coreUtilsDeps: CoreUtilsDependencies): CoreUtilsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreUtilsComponent

        fun init(dependencies: CoreUtilsDependencies) {
            instance = DaggerCoreUtilsComponent.factory().create(dependencies)
        }

        fun get(): CoreUtilsApi = instance
    }
}
