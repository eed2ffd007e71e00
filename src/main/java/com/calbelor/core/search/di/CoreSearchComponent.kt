/*
 * Dagger component of the search core. init builds it from CoreSearchDependencies, and get reads
 * it as CoreSearchApi.
 */
package com.calbelor.core.search.di

import com.calbelor.core.search.CoreSearchApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreSearchDependencies::class])
interface CoreSearchComponent : CoreSearchApi {

    @Component.Factory
    interface Factory {
        fun create(coreSearchDependencies: CoreSearchDependencies): CoreSearchComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreSearchComponent

        /**
         * Calling init again builds a fresh component, and the field no longer refers to the
         * previous one or its singletons.
         */
        fun init(dependencies: CoreSearchDependencies) {
            instance = DaggerCoreSearchComponent.factory().create(dependencies)
        }

        fun get(): CoreSearchApi = instance
    }
}
