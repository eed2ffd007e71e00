/*
 * Dagger component that builds the developer preferences from the app's dependencies and a feature
 * flag, and keeps the result in a companion property. init must run before get, and the flag is
 * bound as an instance rather than built.
 */
package com.calbelor.core.developer.di

import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreDeveloperDependencies::class], modules = [CoreDeveloperModule::class])
interface CoreDeveloperComponent : CoreDeveloperApi {

    @Component.Builder
    interface Builder {
        fun coreDeveloperDependencies(coreDeveloperDependencies: CoreDeveloperDependencies): Builder
        @BindsInstance
        fun bindDeveloperFeatureAvailability(availability: DeveloperFeatureAvailability): Builder
        fun build(): CoreDeveloperComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreDeveloperComponent

        /**
         * A second call replaces instance, but objects already handed out by the earlier component
         * stay tied to it.
         */
        fun init(dependencies: CoreDeveloperDependencies, featureAvailability: DeveloperFeatureAvailability) {
            instance = DaggerCoreDeveloperComponent.builder()
                .coreDeveloperDependencies(dependencies)
                .bindDeveloperFeatureAvailability(featureAvailability)
                .build()
        }

        /**
         * Returns the stored component typed only as its API.
         */
        fun get(): CoreDeveloperApi = instance
    }
}
