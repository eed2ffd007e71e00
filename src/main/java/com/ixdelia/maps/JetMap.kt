package com.ixdelia.maps

import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * The map shown by a JetMapView: its camera, markers, padding and listeners. It draws no tiles;
 * the view paints the markers where the projection puts them.
 */
class JetMap internal constructor(private val view: JetMapView) {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition)
    }

    private val markerList = mutableListOf<Marker>()
    private val padding = IntArray(4)
    private var pendingUpdate: CameraUpdate? = null
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onMapClickListener: OnMapClickListener? = null
    private var onCameraMoveListener: OnCameraMoveListener? = null
    private var onCameraChangeListener: OnCameraChangeListener? = null

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), Projection.MIN_ZOOM)
        private set

    val uiSettings: UiSettings = UiSettings()

    var isMyLocationEnabled: Boolean = false

    var mapStyle: String? = null

    val projection: Projection
        get() = Projection(cameraPosition, view.width, view.height, padding.copyOf())

    val markers: List<Marker>
        get() = markerList.toList()

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options, view::invalidate) { removed ->
            markerList.remove(removed)
            view.invalidate()
        }
        markerList += marker
        view.invalidate()
        return marker
    }

    fun clear() {
        markerList.clear()
        view.invalidate()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding[0] = left
        padding[1] = top
        padding[2] = right
        padding[3] = bottom
        view.invalidate()
    }

    fun moveCamera(update: CameraUpdate) {
        // A map not laid out yet (hidden behind the list) cannot fit bounds: the update is made
        // again once the view has its size.
        pendingUpdate = update.takeIf { view.width == 0 || view.height == 0 }
        cameraPosition = update.apply(cameraPosition, view.width, view.height)
        onCameraMoveListener?.onCameraMove()
        onCameraChangeListener?.onCameraChange(cameraPosition)
        view.invalidate()
    }

    internal fun onSizeChanged() {
        pendingUpdate?.let(::moveCamera)
    }

    /**
     * There is no animation in this map: the camera goes to its end position at once.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun animateCamera(update: CameraUpdate, durationMs: Int) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        onCameraMoveListener = listener
    }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        onCameraChangeListener = listener
    }

    /**
     * A tap on a marker goes to the marker listener; a tap elsewhere (or one it leaves unhandled)
     * is a map click at that point.
     */
    internal fun onTap(x: Float, y: Float) {
        val marker = view.markerAt(this, x, y)
        if (marker != null && onMarkerClickListener?.onMarkerClick(marker) == true) return
        onMapClickListener?.onMapClick(projection.fromScreenLocation(android.graphics.Point(x.toInt(), y.toInt())))
    }
}
