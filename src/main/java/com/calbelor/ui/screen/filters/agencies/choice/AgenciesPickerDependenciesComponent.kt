/*
 * Dagger component that gathers the application, utils, filters and SDK APIs and, by extending
 * AgenciesPickerDependencies, can itself be passed to AgenciesPickerComponent's factory.
 */
package com.calbelor.ui.screen.filters.agencies.choice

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
interface AgenciesPickerDependenciesComponent : AgenciesPickerDependencies {

  @Component.Factory
  interface Factory {
    /**
     * All four APIs are required, so this has to be built before the picker component.
     */
    fun create(
      applicationApi: ApplicationApi,
      coreUtilsApi: CoreUtilsApi,
      coreFiltersApi: CoreFiltersApi,
      calbelorSdkApi: CalbelorSdkApi
    ): AgenciesPickerDependenciesComponent
  }
}
