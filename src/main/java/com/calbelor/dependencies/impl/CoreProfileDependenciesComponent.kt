/*
 * Supplies the core profile module from the application API alone, so profile can be built before
 * any graph that consumes CoreProfileApi.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.di.CoreProfileDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class])
interface CoreProfileDependenciesComponent : CoreProfileDependencies {

    @Component.Factory
    interface Factory {

        fun create(applicationApi: ApplicationApi) : CoreProfileDependenciesComponent
    }
}
