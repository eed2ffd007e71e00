package com.calbelor.ui.screen.search.map.rendering

import com.calbelor.ui.screen.search.map.ResultsMapModel
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.utils.resources.ValueProvider

/**
 * Moves the results map's camera: to the whole result (the general view), to a point, into a
 * cluster, to the user. Paddings keep the fitted points clear of the app bar and, on tablets, of
 * the list beside the map.
 */
class CameraController(
    private val map: JetMap,
    private val configuration: CameraConfiguration,
    private val valueProvider: ValueProvider
) {

    /**
     * Paddings in pixels; [initialCameraPosition] a position saved before recreation, used
     * instead of the general view on the first render; [animate] whether moves are animated.
     */
    data class CameraConfiguration(
        val generalViewTopPadding: Int,
        val generalViewRightPadding: Int,
        val generalViewBottomPadding: Int,
        val attachedMarkerTopPadding: Int,
        val generalPadding: Int,
        val userLocationPadding: Int,
        val initialCameraPosition: CameraPosition?,
        val screenWidth: Int,
        val screenHeight: Int,
        val animate: Boolean
    )

    private var isGeneralViewShown = false

    /**
     * Fits [points] once, when there are first some: later models (a pick, a filter) leave the
     * camera where it is; on the first render a saved camera position wins.
     */
    fun showGeneralView(isInitialRender: Boolean, points: List<LatLng>) {
        val saved = configuration.initialCameraPosition
        if (isInitialRender && saved != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(saved))
            isGeneralViewShown = true
            return
        }
        if (isGeneralViewShown || points.isEmpty()) return
        isGeneralViewShown = true
        map.setPadding(0, configuration.generalViewTopPadding, configuration.generalViewRightPadding, configuration.generalViewBottomPadding)
        move(CameraUpdateFactory.newLatLngBounds(LatLngBounds.of(points), configuration.generalPadding), isInitialRender)
    }

    /** Brings [position] into the map's upper part, clear of the hotel card that opens over its lower part. */
    fun moveToPosition(position: LatLng) {
        map.setPadding(0, 0, 0, (configuration.screenHeight - 2 * configuration.attachedMarkerTopPadding).coerceAtLeast(0))
        move(CameraUpdateFactory.newLatLng(position), false)
    }

    /** Zooms in until the cluster's hotels fit, so the cluster splits. */
    fun moveToSplitCluster(cluster: Cluster<out ResultsMapModel.ViewModel.MapItem>) {
        val points = cluster.items.map { it.position }
        if (points.size < 2) {
            moveToPosition(cluster.position)
        } else {
            move(CameraUpdateFactory.newLatLngBounds(LatLngBounds.of(points), configuration.generalPadding), false)
        }
    }

    fun moveToShowUserLocation(position: LatLng) {
        move(CameraUpdateFactory.newLatLngZoom(position, USER_LOCATION_ZOOM), false)
    }

    private fun move(update: com.ixdelia.maps.CameraUpdate, immediately: Boolean) {
        if (configuration.animate && !immediately) map.animateCamera(update) else map.moveCamera(update)
    }

    private companion object {
        const val USER_LOCATION_ZOOM = 14f
    }
}
