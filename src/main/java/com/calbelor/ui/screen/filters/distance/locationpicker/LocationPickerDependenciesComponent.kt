/*
 * Dagger component that implements LocationPickerDependencies using five application, core and SDK
 * APIs. LocationPickerFragment creates it through the factory and passes it to the picker
 * component's builder.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class,
    ],
)
interface LocationPickerDependenciesComponent : LocationPickerDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All five APIs must be supplied, and Dagger generates the wiring from them.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): LocationPickerDependenciesComponent
    }
}
