/*
 * Dagger component that builds the filters API from its dependencies and keeps the result in a
 * companion property, which CalbelorCoreFilters also reads. init must run before either get or
 * that holder is used.
 */
package com.calbelor.core.filters.di

import com.calbelor.core.filters.CoreFiltersApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreFiltersDependencies::class])
interface CoreFiltersComponent : CoreFiltersApi {

    @Component.Factory
    interface Factory {
        fun create(deps: CoreFiltersDependencies): CoreFiltersComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreFiltersComponent

        fun init(dependencies: CoreFiltersDependencies) {
            instance = DaggerCoreFiltersComponent.factory().create(dependencies)
        }

        fun get(): CoreFiltersApi = instance
    }
}
