/*
 * Declares the Dagger component for the root search form, fed only by the application and SDK
 * APIs. DaggerRootSearchFormFeatureDependenciesComponent implements it and its Factory by
 * forwarding to those two APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import dagger.Component

@Component(dependencies = [ApplicationApi::class, CalbelorSdkApi::class])
interface RootSearchFormFeatureDependenciesComponent : RootSearchFormFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(applicationApi: ApplicationApi, calbelorSdkApi: CalbelorSdkApi): RootSearchFormFeatureDependenciesComponent
    }
}
