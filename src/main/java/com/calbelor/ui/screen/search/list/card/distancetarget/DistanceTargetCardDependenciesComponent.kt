/*
 * Bundles the five API components this card needs into one Dagger dependencies component. The
 * extra module supplies whatever DistanceTargetCardDependencies exposes beyond those APIs, and the
 * factory requires each API to be passed in explicitly.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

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
        CalbelorSdkApi::class
    ],
    modules = [DistanceTargetCardDependenciesModule::class]
)
internal interface DistanceTargetCardDependenciesComponent : DistanceTargetCardDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): DistanceTargetCardDependenciesComponent
    }
}
