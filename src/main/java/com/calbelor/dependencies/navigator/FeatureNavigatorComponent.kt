/*
 * Builds the process-wide FeatureNavigatorApi graph on top of ScreenNavigatorApi. It keeps the
 * graph in a companion field that init() fills and get() reads.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.navigator.ScreenNavigatorComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [ScreenNavigatorApi::class])
interface FeatureNavigatorComponent : FeatureNavigatorApi {

    @Component.Factory
    interface Factory {
        fun create(screenNavigatorApi: ScreenNavigatorApi): FeatureNavigatorComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: FeatureNavigatorComponent

        fun init() {
            // ScreenNavigatorComponent.get() must already work when this runs. A second init()
            // replaces the stored instance.
            instance = DaggerFeatureNavigatorComponent.factory().create(ScreenNavigatorComponent.get())
        }

        fun get(): FeatureNavigatorApi = instance
    }
}
