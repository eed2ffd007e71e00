package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of SelectHotelDistanceToDialog (SafeArgs' generated shape): whether it opens on the map
 * point choice (the map with the radius) rather than on the list of points.
 */
internal data class SelectHotelDistanceToDialogArgs(
    val isMapPoint: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isMapPoint", isMapPoint) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectHotelDistanceToDialogArgs {
            bundle.classLoader = SelectHotelDistanceToDialogArgs::class.java.classLoader
            return SelectHotelDistanceToDialogArgs(bundle.getBoolean("isMapPoint", false))
        }
    }
}
