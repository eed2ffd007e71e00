/*
 * Builds CameraUpdates as functions of the current camera and the view size; only the bounds
 * update uses the size.
 */
package com.ixdelia.maps

import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds

object CameraUpdateFactory {

    fun newCameraPosition(position: CameraPosition) = CameraUpdate { _, _, _ -> position }

    fun newLatLng(latLng: LatLng) = CameraUpdate { current, _, _ -> current.copy(target = latLng) }

    fun newLatLngZoom(latLng: LatLng, zoom: Float) =
        CameraUpdate { current, _, _ -> current.copy(target = latLng, zoom = zoom) }

    /**
     * Shows all of [bounds], [padding] px inside each edge of the view.
     */
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { current, width, height ->
        val zoom = Projection.zoomToFit(bounds, width - 2 * padding, height - 2 * padding)
        // With padding 40 on a 1080×720 view, the bounds are fitted into 1000×640; the other
        // camera fields keep their current values.
        current.copy(target = bounds.center, zoom = zoom)
    }
}
