/*
 * Dagger component that fulfils DistanceTargetPickerDependencies by drawing on four upstream APIs.
 * Its factory needs all four instances, and the result can be handed to the picker component's
 * builder.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [
    ApplicationApi::class,
    CoreUtilsApi::class,
    CoreFiltersApi::class,
    CalbelorSdkApi::class
])
interface DistanceTargetPickerDependenciesComponent : DistanceTargetPickerDependencies {

    @Component.Factory
    interface Factory {

        /**
         * Dagger-generated factories check each argument for null, so every API must be available
         * before creation.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): DistanceTargetPickerDependenciesComponent
    }
}
