/*
 * Dagger component, scoped per screen, that builds the room amenities filter presenter from
 * RoomAmenitiesFilterModule, reusing the bindings of an existing FiltersComponent passed to its
 * factory.
 */
package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.di.PerScreen
import dagger.Component

@PerScreen
@Component(
  dependencies = [FiltersComponent::class],
  modules = [RoomAmenitiesFilterModule::class]
)
internal interface RoomAmenitiesFilterComponent {

  @Component.Factory
  interface Factory {
    fun create(filtersComponent: FiltersComponent): RoomAmenitiesFilterComponent
  }

  fun presenter(): RoomAmenitiesFilterPresenter
}
