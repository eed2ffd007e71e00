/*
 * Dagger component that provides the hotel name filter presenter, taking its bindings from the
 * FiltersComponent passed to the factory.
 */
package com.calbelor.ui.screen.filters.name

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(dependencies = [FiltersComponent::class])
interface HotelNameFilterComponent {

    fun presenter(): HotelNameFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): HotelNameFilterComponent
    }

}
