/*
 * Dagger component, scoped per screen, that builds the hotel amenities filter presenter from
 * HotelAmenitiesFilterModule, reusing the bindings of an existing FiltersComponent passed to its
 * factory.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.di.PerScreen
import dagger.Component

@PerScreen
@Component(
  dependencies = [FiltersComponent::class],
  modules = [HotelAmenitiesFilterModule::class]
)
internal interface HotelAmenitiesFilterComponent {

  @Component.Factory
  interface Factory {
    fun create(filtersComponent: FiltersComponent): HotelAmenitiesFilterComponent
  }

  fun presenter(): HotelAmenitiesFilterPresenter
}
