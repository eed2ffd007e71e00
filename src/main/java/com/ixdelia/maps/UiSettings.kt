/*
 * Holds flags for the map's controls and gestures; zoom controls start off and all the others on,
 * and setDefaultUiMode switches most of them off.
 */
package com.ixdelia.maps

/**
 * Which built-in controls and gestures the map offers.
 */
class UiSettings internal constructor() {
    var isZoomControlsEnabled: Boolean = false
    var isCompassEnabled: Boolean = true
    var isMyLocationButtonEnabled: Boolean = true
    var isMapToolbarEnabled: Boolean = true
    var isIndoorLevelPickerEnabled: Boolean = true
    var isRotateGesturesEnabled: Boolean = true
    var isTiltGesturesEnabled: Boolean = true
    var isScrollGesturesEnabled: Boolean = true
    var isZoomGesturesEnabled: Boolean = true
}
