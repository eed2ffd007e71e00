package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng
import io.reactivex.SingleEmitter

/**
 * What the map point picker of the search form gets from outside: where to start and where to
 * send the picked point.
 */
internal interface LocationPickerFeatureDependencies {

    fun initialData(): LocationPickerInitialData

    fun resultEmitter(): SingleEmitter<LatLng>
}
