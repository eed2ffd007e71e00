/*
 * Supplies the core developer module with its dependencies, taken solely from the application API;
 * the factory's one argument must be non-null.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.di.CoreDeveloperDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class])
interface CoreDeveloperDependenciesComponent : CoreDeveloperDependencies {

    @Component.Factory
    interface Factory {

        fun create(applicationApi: ApplicationApi) : CoreDeveloperDependenciesComponent
    }
}
