/*
 * Holds one placed marker's state copied from MarkerOptions and reports changes through the
 * owner's two callbacks: setting position, alpha, zIndex, visibility or icon calls onChanged, and
 * remove hands the marker to onRemove. Title, tag and anchor changes are not reported.
 */
package com.ixdelia.maps.model

/**
 * A marker on a JetMap. Changing it redraws the map view.
 */
class Marker internal constructor(
    options: MarkerOptions,
    private val onChanged: () -> Unit,
    private val onRemove: (Marker) -> Unit
) {

    /**
     * Throws IllegalStateException when the options were never given a position.
     */
    var position: LatLng = checkNotNull(options.position) { "A marker needs a position" }
        set(value) {
            field = value
            onChanged()
        }
    var icon: BitmapDescriptor? = options.icon
        private set
    val anchorU: Float = options.anchorU
    val anchorV: Float = options.anchorV
    var alpha: Float = options.alpha
        set(value) {
            field = value
            onChanged()
        }
    var zIndex: Float = options.zIndex
        set(value) {
            field = value
            onChanged()
        }
    var isVisible: Boolean = options.isVisible
        set(value) {
            field = value
            onChanged()
        }
    var title: String? = options.title
    var tag: Any? = null

    /**
     * The icon setter is private, so this is how the icon changes, and it redraws.
     */
    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
        onChanged()
    }

    fun remove() = onRemove(this)
}
