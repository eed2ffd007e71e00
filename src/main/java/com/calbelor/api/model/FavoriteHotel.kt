/*
 * Favorite entry: its own id, plus the hotel and location ids.
 */
package com.calbelor.api.model

data class FavoriteHotel(
    val id: Int,
    val hotelId: Int,
    val locationId: Int
)
