package com.calbelor.core.favorites.repo.data

import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams

/**
 * A favourite hotel with the params of the last search of its city, when one was made.
 */
data class FavoriteDataItem(
    val hotelData: GodHotel,
    val searchParams: SearchParams?,
    val serverId: Int?
)
