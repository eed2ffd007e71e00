/*
 * Dagger component that turns four module APIs into a DistrictsPickerDependencies implementation,
 * which is what DistrictsPickerComponent's factory takes.
 */
package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class, CoreFiltersApi::class, CalbelorSdkApi::class])
interface DistrictsPickerDependenciesComponent : DistrictsPickerDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Every argument is a non-null Kotlin type, so all four module APIs must exist before the
         * picker graph can be built.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): DistrictsPickerDependenciesComponent
    }
}
