/*
 * Maps each value of the protobuf addedFavorites map through FavoriteHotelMapper, dropping the
 * keys; an empty map yields an empty list.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.FavoritesMigrateResponse

object FavoritesMigrateResponseMapper {

    fun map(proto: com.calbelor.api.proto.FavoritesMigrateResponse): FavoritesMigrateResponse {
        return FavoritesMigrateResponse(
            addedFavorites = proto
                .addedFavoritesMap
                .values
                .map { hotel -> FavoriteHotelMapper.map(hotel) }
        )
    }
}
