/*
 * Supplies core utils from the application API alone, so it can be created early; many other
 * graphs in this package require CoreUtilsApi.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class])
interface CoreUtilsDependenciesComponent : CoreUtilsDependencies {

    @Component.Factory
    interface Factory {

        fun create(applicationApi: ApplicationApi) : CoreUtilsDependenciesComponent
    }
}
