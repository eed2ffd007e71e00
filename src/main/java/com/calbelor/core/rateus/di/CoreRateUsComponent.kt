/*
 * Dagger component of the rate-us module. init builds it from the host's dependencies, and get
 * reads it as CoreRateUsApi.
 */
package com.calbelor.core.rateus.di

import com.calbelor.core.rateus.CoreRateUsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreRateUsDependencies::class])
interface CoreRateUsComponent : CoreRateUsApi {

    @Component.Factory
    interface Factory {
        fun create(coreRateUsDeps: CoreRateUsDependencies): CoreRateUsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreRateUsComponent

        /**
         * A second init replaces the component, but code that still holds the old one keeps using
         * it.
         */
        fun init(dependencies: CoreRateUsDependencies) {
            instance = DaggerCoreRateUsComponent.factory().create(dependencies)
        }

        fun get(): CoreRateUsApi = instance
    }
}
