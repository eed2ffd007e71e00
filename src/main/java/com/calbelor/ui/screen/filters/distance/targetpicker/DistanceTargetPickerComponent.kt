/*
 * Dagger component that builds the distance target picker presenter from an externally supplied
 * dependencies object and the bound open source.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [DistanceTargetPickerModule::class],
    dependencies = [DistanceTargetPickerDependencies::class]
)
interface DistanceTargetPickerComponent {

    fun presenter(): DistanceTargetPickerPresenter

    @Component.Builder
    interface Builder {

        fun distanceTargetPickerDependencies(
            distanceTargetPickerDependencies: DistanceTargetPickerDependencies
        ): Builder

        /**
         * Binds the enum instance straight into the graph, so it is injectable without any module
         * provider.
         */
        @BindsInstance
        fun bindOpenSource(openSource: DistanceTargetPickerOpenSource): Builder

        fun build(): DistanceTargetPickerComponent
    }
}
