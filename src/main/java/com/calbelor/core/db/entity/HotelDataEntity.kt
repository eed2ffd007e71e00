package com.calbelor.core.db.entity

import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.sdk.model.GodHotel
import com.google.gson.Gson

/**
 * A row of favorite_hotels: the hotel (as JSON), its city for the join with the search params,
 * and its id at the account server, when known.
 */
internal data class HotelDataEntity(
    val hotelId: Int,
    val hotelCityId: Int,
    val hotelData: String,
    val serverId: Int?
) {

    fun toFavoriteHotelData(): FavoriteHotelData =
        FavoriteHotelData(gson.fromJson(hotelData, GodHotel::class.java), serverId)

    companion object {
        private val gson = Gson()

        fun create(hotelData: GodHotel, serverId: Int?) = HotelDataEntity(
            hotelId = hotelData.hotel.id,
            hotelCityId = hotelData.hotel.city.id,
            hotelData = gson.toJson(hotelData),
            serverId = serverId
        )
    }
}
