/*
 * Declares a component that provides a LocationPickerPresenter, and a Factory that builds it from
 * LocationPickerFeatureDependencies.
 */
package com.calbelor.feature.locationpicker

internal interface LocationPickerFeatureComponent {

    fun presenter(): LocationPickerPresenter

    interface Factory {

        fun create(dependencies: LocationPickerFeatureDependencies): LocationPickerFeatureComponent
    }
}
