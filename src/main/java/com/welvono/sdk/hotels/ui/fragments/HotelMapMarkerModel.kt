package com.welvono.sdk.hotels.ui.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point on a hotel's map: the hotel itself, the city centre or a nearby POI. id is the marker's
 * kind ("hotel", "city_center" or the POI category); distance is in metres from the hotel.
 */
@Parcelize
internal data class HotelMapMarkerModel(
    val id: String,
    val title: String?,
    val lat: Double,
    val lng: Double,
    val distance: Int?,
    val address: String?,
) : Parcelable
