/*
 * Copies id and hotelId from the protobuf delete response into FavoritesDeleteResponse, nothing
 * else.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.FavoritesDeleteResponse

object FavoritesDeleteResponseMapper {

    fun map(proto: com.calbelor.api.proto.FavoritesDeleteResponse): FavoritesDeleteResponse {
        return FavoritesDeleteResponse(
            id = proto.id,
            hotelId = proto.hotelId
        )
    }
}
