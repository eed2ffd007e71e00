/*
 * Dagger component that builds a PropertyTypesFilterPresenter from the bindings a FiltersComponent
 * exposes; its factory takes that FiltersComponent as its only input.
 */
package com.calbelor.ui.screen.filters.properties

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@Component(dependencies = [FiltersComponent::class])
internal interface PropertyTypesFilterComponent {

    fun presenter(): PropertyTypesFilterPresenter

    @Component.Factory
    interface Factory {
        fun create(filtersComponent: FiltersComponent): PropertyTypesFilterComponent
    }
}
