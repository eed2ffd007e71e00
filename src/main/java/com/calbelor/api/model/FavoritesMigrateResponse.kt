/*
 * Favorites added by a migration, built from the values of a protobuf map.
 */
package com.calbelor.api.model

data class FavoritesMigrateResponse(
    val addedFavorites: List<FavoriteHotel>
)
