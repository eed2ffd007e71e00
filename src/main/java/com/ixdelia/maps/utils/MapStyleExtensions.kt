package com.ixdelia.maps.utils

import android.content.Context
import android.content.res.Configuration
import com.ixdelia.maps.JetMap

/**
 * The detailed style (streets, places, transit) of the hotels maps, dark at night.
 */
fun JetMap.setDetailedMapStyle(context: Context) {
    val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    mapStyle = if (night) STYLE_DETAILED_NIGHT else STYLE_DETAILED
}

/**
 * The controls of a plain browsing map: gestures on, no toolbar, compass, indoor picker or
 * built-in location button (the screens have their own).
 */
fun JetMap.setDefaultUiMode() {
    uiSettings.run {
        isZoomControlsEnabled = false
        isCompassEnabled = false
        isMapToolbarEnabled = false
        isIndoorLevelPickerEnabled = false
        isMyLocationButtonEnabled = false
        isRotateGesturesEnabled = false
        isTiltGesturesEnabled = false
    }
}

private const val STYLE_DETAILED = "detailed"
private const val STYLE_DETAILED_NIGHT = "detailed_night"
