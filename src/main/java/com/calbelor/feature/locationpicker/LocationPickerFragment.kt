package com.calbelor.feature.locationpicker

import android.os.Bundle
import android.view.View
import com.calbelor.core.R
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.model.LatLng
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable
import java.util.concurrent.CancellationException

/**
 * The map point picker: the point under the centre pin is sent on each tap on the confirm button.
 * When the screen goes away for good without a confirmed point, the pick is cancelled.
 */
internal class LocationPickerFragment :
    BaseMapMvpFragment<LocationPickerView, LocationPickerPresenter, Any>(),
    LocationPickerView {

    private lateinit var dependencies: LocationPickerFeatureDependencies

    // One holder keeps both (a fragment has one), so a fragment recreated on a configuration change
    // still reaches the dependencies it was created with.
    private val retained: Pair<LocationPickerFeatureDependencies, LocationPickerFeatureComponent>
        by nonConfigurationInstance {
            dependencies to DaggerLocationPickerFeatureComponent.factory().create(dependencies)
        }

    private val component: LocationPickerFeatureComponent get() = retained.second

    private val confirmations = PublishRelay.create<LatLng>()

    // The camera target asked for before the map was ready; applied in onMapReady.
    private var pendingPosition: LatLng? = null

    override fun getLayoutId(): Int = R.layout.hl_fragment_feature_location_picker

    override fun createPresenter(): LocationPickerPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view must be set before super.onViewCreated, which works with it.
        setMapView(view.findViewById<JetMapView>(R.id.jetMapView))
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirmButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                map()?.let { confirmations.accept(it.cameraPosition.target) }
            }
        })
    }

    override fun onMapReady(map: com.ixdelia.maps.JetMap) {
        super.onMapReady(map)
        pendingPosition?.let { map.moveCamera(CameraUpdateFactory.newLatLng(it)) }
        pendingPosition = null
    }

    override fun moveCameraTo(position: LatLng) {
        val map = map()
        if (map != null) map.moveCamera(CameraUpdateFactory.newLatLng(position)) else pendingPosition = position
    }

    override fun pointConfirmations(): Observable<LatLng> = confirmations

    override fun onDestroy() {
        // After a confirmed point the emitter is already disposed and this does nothing.
        if (isRemoving && activity?.isChangingConfigurations != true) {
            retained.first.resultEmitter().tryOnError(CancellationException("Location pick cancelled"))
        }
        super.onDestroy()
    }

    companion object {
        fun create(dependencies: LocationPickerFeatureDependencies): LocationPickerFragment =
            LocationPickerFragment().also { it.dependencies = dependencies }
    }
}
