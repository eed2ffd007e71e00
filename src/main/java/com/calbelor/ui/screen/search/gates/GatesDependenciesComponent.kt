/*
 * Dagger component that implements GatesDependencies from the four APIs it lists. Its factory
 * takes one instance of each, and the result can be passed to GatesComponent's factory, which
 * takes a GatesDependencies.
 */
package com.calbelor.ui.screen.search.gates

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreDeveloperApi::class,
        CalbelorSdkApi::class
    ]
)
internal interface GatesDependenciesComponent : GatesDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDeveloperApi: CoreDeveloperApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): GatesDependenciesComponent
    }
}
