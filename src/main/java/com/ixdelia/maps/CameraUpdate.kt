package com.ixdelia.maps

import com.ixdelia.maps.model.CameraPosition

/**
 * A change of the camera, computed from the map's current one and the map view's size.
 */
class CameraUpdate internal constructor(
    internal val apply: (current: CameraPosition, width: Int, height: Int) -> CameraPosition
)
