/*
 * Dagger component of the location module. init builds it from the dependencies the host supplies,
 * and get then reads it as CoreLocationApi.
 */
package com.calbelor.core.location.di

import com.calbelor.core.location.CoreLocationApi
import dagger.Component
import javax.inject.Singleton

/**
 * The Singleton scope keeps one LocationProvider per component instance.
 */
@Singleton
@Component(dependencies = [CoreLocationDependencies::class], modules = [CoreLocationModule::class])
interface CoreLocationComponent : CoreLocationApi {

    @Component.Factory
    interface Factory {
        fun create(coreLocationDeps: CoreLocationDependencies): CoreLocationComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreLocationComponent

        /**
         * Each call builds a new component and replaces the previous one, along with its
         * singletons.
         */
        fun init(dependencies: CoreLocationDependencies) {
            instance = DaggerCoreLocationComponent.factory().create(dependencies)
        }

        fun get(): CoreLocationApi = instance
    }
}
