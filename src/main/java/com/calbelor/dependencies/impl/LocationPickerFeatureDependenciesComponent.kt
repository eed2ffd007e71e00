/*
 * Builds the location picker graph from the application API plus two per-use instances: the
 * initial data to show and the emitter that receives the picked point.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.feature.locationpicker.LocationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.ixdelia.maps.model.LatLng
import dagger.BindsInstance
import dagger.Component

import io.reactivex.SingleEmitter

@Component(dependencies = [ApplicationApi::class])
internal interface LocationPickerFeatureDependenciesComponent : LocationPickerFeatureDependencies {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun bindInitialData(initialData: LocationPickerInitialData): Builder

        /**
         * Binding the emitter lets code in this graph complete the waiting Single with a LatLng or
         * an error.
         */
        @BindsInstance
        fun bindResultEmitter(emitter: SingleEmitter<LatLng>): Builder

        fun applicationApi(applicationApi: ApplicationApi): Builder

        fun build(): LocationPickerFeatureDependenciesComponent
    }
}
