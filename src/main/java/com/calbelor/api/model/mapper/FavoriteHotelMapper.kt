/*
 * Copies id, hotelId and locationId from a protobuf FavoriteHotel into the model type.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.FavoriteHotel

object FavoriteHotelMapper {

    fun map(proto: com.calbelor.api.proto.FavoriteHotel): FavoriteHotel {
        return FavoriteHotel(
            id = proto.id,
            hotelId = proto.hotelId,
            locationId = proto.locationId
        )
    }
}
