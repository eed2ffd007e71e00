package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * Arguments of HotelMapDialog (SafeArgs' generated shape, under the name the dialog reads them
 * by): the markers to show — the hotel, the city centre and the points of interest, the marker id
 * being its category.
 */
internal data class HotelMapViewModel(
    val mapMarkers: Array<HotelMapMarkerModel>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelableArray("mapMarkers", mapMarkers) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelMapViewModel {
            bundle.classLoader = HotelMapViewModel::class.java.classLoader
            @Suppress("DEPRECATION")
            val markers: Array<Parcelable> = requireNotNull(bundle.getParcelableArray("mapMarkers")) {
                "Argument \"mapMarkers\" is marked as non-null but was passed a null value."
            }
            return HotelMapViewModel(markers.map { it as HotelMapMarkerModel }.toTypedArray())
        }
    }
}
