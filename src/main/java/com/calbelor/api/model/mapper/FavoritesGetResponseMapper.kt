/*
 * Maps each value of the protobuf favoriteHotels map through FavoriteHotelMapper, dropping the
 * keys; an empty map yields an empty list.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.FavoritesGetResponse

object FavoritesGetResponseMapper {

    fun map(proto: com.calbelor.api.proto.FavoritesGetResponse): FavoritesGetResponse {
        return FavoritesGetResponse(
            favoriteHotels = proto
                .favoriteHotelsMap
                .values
                .map { hotel -> FavoriteHotelMapper.map(hotel) }
        )
    }
}
