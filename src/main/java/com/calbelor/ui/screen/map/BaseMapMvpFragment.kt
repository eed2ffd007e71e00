package com.calbelor.ui.screen.map

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import com.calbelor.ui.fragment.BaseMvpFragment
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView

/**
 * An MVP screen around a map. The subclass hands over its map view before super.onViewCreated;
 * from there the view follows the fragment's lifecycle and onMapReady is called once the map is
 * there.
 */
abstract class BaseMapMvpFragment<V : MvpView, P : MvpPresenter<in V>, S> : BaseMvpFragment<V, P, S>() {

    var mapView: JetMapView? = null
        @JvmName("putMapView") set

    private var jetMap: JetMap? = null

    fun setMapView(view: JetMapView) {
        mapView = view
    }

    fun mapView(): JetMapView = checkNotNull(mapView) { "The map view is set in onViewCreated" }

    /**
     * The map, or null while it is not ready yet.
     */
    fun map(): JetMap? = jetMap

    /** Whether this screen has a map view to show (set before super.onViewCreated). */
    fun isMapAvailable(): Boolean = mapView != null

    @CallSuper
    open fun onMapReady(map: JetMap) {
        jetMap = map
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView?.run {
            onCreate(savedInstanceState?.getBundle(KEY_MAP_STATE))
            getMapAsync(::onMapReady)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.let { view -> outState.putBundle(KEY_MAP_STATE, Bundle().also(view::onSaveInstanceState)) }
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        jetMap = null
        super.onDestroyView()
    }

    private companion object {
        const val KEY_MAP_STATE = "base_map_fragment_map_state"
    }
}
