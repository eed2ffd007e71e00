/*
 * Dagger component that creates DistanceFilterPresenter with bindings taken from the parent
 * FiltersComponent; DistanceFilterView.create builds one per inflated row.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(
        dependencies = [FiltersComponent::class]
)
interface DistanceFilterComponent {
    fun presenter(): DistanceFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): DistanceFilterComponent
    }
}
