package com.calbelor.core.hotel

import java.io.Serializable

/**
 * What the hotel screen starts from: the hotel, where it was opened from, and for hotels from the
 * results its position in the list, the page of the list and whether filters were on.
 */
data class HotelScreenInitialData(
    val hotelId: Int,
    val source: HotelSource,
    val positionInList: Int = NO_POSITION,
    val listIndex: Int = NO_POSITION,
    val isFilteredResults: Boolean = false
) : Serializable {

    companion object {
        const val NO_POSITION = -1
    }
}
