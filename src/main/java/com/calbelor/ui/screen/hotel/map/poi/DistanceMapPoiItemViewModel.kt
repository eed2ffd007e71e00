package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.ui.screen.hotel.map.HotelMapViewModel

/**
 * A row of the distances list: a point of interest of the hotel map with its distance.
 */
data class DistanceMapPoiItemViewModel(val poi: HotelMapViewModel.MapItem.Poi) {
    val title: String get() = poi.title
    val distanceText: String get() = poi.distanceText
}
