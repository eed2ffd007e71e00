/*
 * Supplies the core rate-us module from the application API alone; its factory takes that single
 * non-null API and nothing else.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.rateus.di.CoreRateUsDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class])
interface CoreRateUsDependenciesComponent : CoreRateUsDependencies {

    @Component.Factory
    interface Factory {

        fun create(applicationApi: ApplicationApi) : CoreRateUsDependenciesComponent
    }
}
