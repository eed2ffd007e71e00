/*
 * Dagger component of the profile module. init builds it from the host's dependencies, get reads
 * it as CoreProfileApi, and it has no modules of its own.
 */
package com.calbelor.core.profile.di

import com.calbelor.core.profile.CoreProfileApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreProfileDependencies::class])
interface CoreProfileComponent : CoreProfileApi {

    @Component.Factory
    interface Factory {
        fun create(coreProfileDeps: CoreProfileDependencies): CoreProfileComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreProfileComponent

        /**
         * Calling init again replaces the component, and with it any singletons it held.
         */
        fun init(dependencies: CoreProfileDependencies) {
            instance = DaggerCoreProfileComponent.factory().create(dependencies)
        }

        fun get(): CoreProfileApi = instance
    }
}
