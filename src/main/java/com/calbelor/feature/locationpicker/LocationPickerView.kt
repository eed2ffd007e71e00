package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The map point picker: a map with a pin in its centre and a confirm button.
 */
interface LocationPickerView : MvpView {

    fun moveCameraTo(position: LatLng)

    /**
     * The map centre at each tap on the confirm button.
     */
    fun pointConfirmations(): Observable<LatLng>
}
