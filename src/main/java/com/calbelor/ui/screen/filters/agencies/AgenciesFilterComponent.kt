/*
 * Dagger component that builds AgenciesFilterPresenter from the bindings exposed by
 * FiltersComponent, which its factory takes as the only input.
 */
package com.calbelor.ui.screen.filters.agencies

import com.calbelor.ui.screen.filters.FiltersComponent

import dagger.Component

@Component(dependencies = [FiltersComponent::class])
interface AgenciesFilterComponent {

    @Component.Factory
    interface Factory {
        fun create(
            filtersComponent: FiltersComponent
        ): AgenciesFilterComponent
    }

    fun presenter(): AgenciesFilterPresenter
}
