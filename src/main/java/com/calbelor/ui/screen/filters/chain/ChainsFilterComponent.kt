/*
 * Dagger component, scoped per screen, that builds the chain filter presenter from
 * ChainsFilterModule, reusing the bindings of an existing FiltersComponent passed to its factory.
 */
package com.calbelor.ui.screen.filters.chain

import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.di.PerScreen
import dagger.Component

@PerScreen
@Component(
  dependencies = [FiltersComponent::class],
  modules = [ChainsFilterModule::class]
)
internal interface ChainsFilterComponent {

  @Component.Factory
  interface Factory {
    fun create(filtersComponent: FiltersComponent): ChainsFilterComponent
  }

  fun presenter(): ChainsFilterPresenter
}
