/*
 * Dagger component that implements ChainsPickerDependencies by pulling bindings from the four API
 * components handed to its factory. The built instance is what ChainsPickerComponent's factory
 * expects, so this component must be created first and then passed on to build the presenter.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
        dependencies = [
            ApplicationApi::class,
            CoreUtilsApi::class,
            CoreFiltersApi::class,
            CalbelorSdkApi::class
        ]
)
interface ChainsPickerDependenciesComponent : ChainsPickerDependencies {

    @Component.Factory
    interface Factory {
        fun create(
                applicationApi: ApplicationApi,
                coreUtilsApi: CoreUtilsApi,
                coreFiltersApi: CoreFiltersApi,
                calbelorSdkApi: CalbelorSdkApi
        ): ChainsPickerDependenciesComponent
    }
}
