package com.ixdelia.maps.clustering

import com.ixdelia.maps.model.LatLng

/**
 * Items near each other on the map, drawn as one marker at [position].
 */
interface Cluster<T> {
    val position: LatLng
    val items: Collection<T>
    val size: Int get() = items.size
}
