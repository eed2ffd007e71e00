/*
 * List of favorite hotels, built from the values of a protobuf map.
 */
package com.calbelor.api.model

data class FavoritesGetResponse(
    val favoriteHotels: List<FavoriteHotel>
)
