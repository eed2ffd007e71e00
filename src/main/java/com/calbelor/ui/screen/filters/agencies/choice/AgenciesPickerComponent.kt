/*
 * Dagger component, scoped per screen, that builds the agencies picker presenter from
 * AgenciesPickerModule and takes all its outside dependencies through the factory's single
 * AgenciesPickerDependencies argument.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.utils.di.PerScreen
import dagger.Component

@PerScreen
@Component(
  dependencies = [AgenciesPickerDependencies::class],
  modules = [AgenciesPickerModule::class]
)
internal interface AgenciesPickerComponent {

  @Component.Factory
  interface Factory {
    fun create(dependencies: AgenciesPickerDependencies): AgenciesPickerComponent
  }

  fun presenter(): AgenciesPickerPresenter
}
