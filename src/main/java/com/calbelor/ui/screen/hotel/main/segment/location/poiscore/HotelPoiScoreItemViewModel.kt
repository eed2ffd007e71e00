package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

/**
 * One row of the hotel's location scores: the nearest point of interest of a [category] (metro,
 * airport, beach…) with its distance from the hotel.
 */
data class HotelPoiScoreItemViewModel(
    val category: String,
    val poiName: String,
    val distanceMeters: Int,
    val distanceText: String,
)
