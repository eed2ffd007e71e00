/*
 * Dagger component that implements HotelNamePickerDependencies from the utils, filters and SDK
 * module APIs; the picker fragment builds it and hands it straight to HotelNamePickerComponent's
 * factory.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [CoreUtilsApi::class, CoreFiltersApi::class, CalbelorSdkApi::class])
interface HotelNamePickerDependenciesComponent : HotelNamePickerDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): HotelNamePickerDependenciesComponent
    }
}
