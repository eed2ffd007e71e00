/*
 * Dagger subcomponent that takes a FiltersComponent instance through its factory and exposes the
 * districts filter presenter built from that graph.
 */
package com.calbelor.ui.screen.filters.districts

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface DistrictsFilterComponent {
    fun presenter(): DistrictsFilterPresenter

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance filtersComponent: FiltersComponent): DistrictsFilterComponent
    }
}
