/*
 * Dagger component that satisfies RatingFilterDependencies from three upstream APIs: core utils,
 * core filters and the SDK. RatingFilterView builds one and passes it to RatingFilterComponent's
 * factory.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [CoreUtilsApi::class, CoreFiltersApi::class, CalbelorSdkApi::class])
internal interface RatingFilterDependenciesComponent : RatingFilterDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): RatingFilterDependenciesComponent
    }
}
