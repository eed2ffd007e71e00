/*
 * Builds PriceFilterDependencies from six core API components, so the price filter graph reaches
 * them only through that interface. Dagger fills each accessor from the listed dependencies.
 * PriceFilterView.createPresenter creates it through the factory and hands it to
 * PriceFilterComponent.
 */
package com.calbelor.ui.screen.filters.price

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreProfileApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class,
        CoreSearchApi::class,
    ]
)
internal interface PriceFilterDependenciesComponent : PriceFilterDependencies {

    @Component.Factory
    interface Factory {
        /**
         * The parameter order differs from the dependencies list; Dagger matches factory
         * parameters by type, not by position.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreSearchApi: CoreSearchApi,
        ): PriceFilterDependenciesComponent
    }
}
