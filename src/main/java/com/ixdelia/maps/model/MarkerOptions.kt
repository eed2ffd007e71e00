/*
 * Collects a marker's settings through chained calls that each return the same instance, exposing
 * read-only properties the Marker constructor copies. Defaults are anchored at the bottom middle
 * (0.5, 1), fully opaque, z-index 0, visible, with no icon or title; position has no default and
 * must be set.
 */
package com.ixdelia.maps.model

/**
 * What a marker is made from; set with the builder calls, then given to JetMap.addMarker.
 */
class MarkerOptions {

    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU: Float = 0.5f
        private set
    var anchorV: Float = 1f
        private set
    var alpha: Float = 1f
        private set
    var zIndex: Float = 0f
        private set
    var isVisible: Boolean = true
        private set
    var title: String? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    fun anchor(u: Float, v: Float) = apply {
        anchorU = u
        anchorV = v
    }

    fun alpha(alpha: Float) = apply { this.alpha = alpha }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    fun visible(visible: Boolean) = apply { isVisible = visible }

    fun title(title: String?) = apply { this.title = title }
}
