package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * Keeps one marker on [map] per item: [render] removes the markers of items that are gone and adds
 * markers for new ones; [markerFactory] dresses each marker's options (its icon).
 */
class LocationPickerItemRenderer<T : LocationPickerItemRenderer.Item>(
    private val markerFactory: (MarkerOptions) -> MarkerOptions,
    private val map: JetMap
) {

    private val markers = mutableMapOf<T, Marker>()

    fun render(items: List<T>) {
        val newItems = items.toSet()
        markers.keys.filter { it !in newItems }.forEach { item -> markers.remove(item)?.remove() }
        newItems.filter { it !in markers }.forEach { item ->
            map.addMarker(markerFactory(MarkerOptions().position(item.position).anchor(0.5f, 0.5f)))
                ?.let { marker -> markers[item] = marker }
        }
    }

    interface Item {
        val position: LatLng
    }
}
