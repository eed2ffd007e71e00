package com.calbelor.api.model

/**
 * A point of interest near a hotel: its title in the user's language, its [distance] from the
 * hotel in metres and where it is.
 */
data class HotelPoi(
    val localizedTitle: String,
    val distance: Int,
    val coordinates: Coordinates
)
