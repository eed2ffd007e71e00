package com.calbelor.core.db.api.storage.data

import com.calbelor.sdk.model.GodHotel

/**
 * A favourite hotel as stored on the device; [serverId] is null until the account server knows it.
 */
data class FavoriteHotelData(
    val hotelData: GodHotel,
    val serverId: Int?
)
