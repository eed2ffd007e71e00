package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.model.Coordinates

/**
 * What the hotel map shows: the hotel, the points of interest around it ([items], the hotel
 * first) and the item picked by the user.
 */
data class HotelMapViewModel(
    val hotelName: String,
    val hotelLocation: Coordinates,
    val items: List<MapItem>,
    val selectedItem: HotelMapView.SelectedItem,
) {

    sealed class MapItem {
        abstract val title: String
        abstract val location: Coordinates

        data class Hotel(
            override val title: String,
            override val location: Coordinates,
            val address: String,
        ) : MapItem()

        /** A point of interest, [distanceText] its formatted distance from the hotel. */
        data class Poi(
            override val title: String,
            override val location: Coordinates,
            val distanceMeters: Int,
            val distanceText: String,
        ) : MapItem()
    }
}
