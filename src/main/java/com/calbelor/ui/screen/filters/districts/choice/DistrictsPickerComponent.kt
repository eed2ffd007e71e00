/*
 * Dagger component that builds the districts picker presenter from the single
 * DistrictsPickerDependencies instance given to its factory.
 */
package com.calbelor.ui.screen.filters.districts.choice

import dagger.Component

@Component(dependencies = [DistrictsPickerDependencies::class])
interface DistrictsPickerComponent {

    fun presenter(): DistrictsPickerPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: DistrictsPickerDependencies): DistrictsPickerComponent
    }
}
