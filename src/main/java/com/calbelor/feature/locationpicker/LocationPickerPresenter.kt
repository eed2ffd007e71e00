package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Opens the map at the initial point and sends the confirmed point to whoever asked for it.
 */
class LocationPickerPresenter(
    private val initialData: LocationPickerInitialData,
    private val resultEmitter: SingleEmitter<LatLng>
) : BasePresenter<LocationPickerView>() {

    override fun attachView(view: LocationPickerView) {
        super.attachView(view)
        view.moveCameraTo(initialData.position)
        view.pointConfirmations()
            .take(1)
            .subscribeUntilDetach({ point ->
                if (!resultEmitter.isDisposed) resultEmitter.onSuccess(point)
            }, Timber::e)
    }
}
