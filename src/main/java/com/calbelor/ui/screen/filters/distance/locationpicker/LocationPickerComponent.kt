/*
 * Dagger component that builds the location picker's presenter, taking outside services from
 * LocationPickerDependencies and its bindings from LocationPickerModule.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import dagger.BindsInstance
import dagger.Component

@LocationPickerScope
@Component(
    modules = [LocationPickerModule::class],
    dependencies = [LocationPickerDependencies::class],
)
interface LocationPickerComponent {

    fun presenter(): LocationPickerPresenter

    @Component.Builder
    interface Builder {
        /**
         * The open source is bound as an instance, so the graph can inject the caller's choice.
         */
        @BindsInstance
        fun bindOpenSource(openSource: LocationPickerOpenSource): Builder

        fun locationPickerDependencies(locationPickerDependencies: LocationPickerDependencies): Builder

        fun build(): LocationPickerComponent
    }
}
