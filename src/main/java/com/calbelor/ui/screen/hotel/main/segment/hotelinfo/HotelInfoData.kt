package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

/**
 * Keys of the hotel info rows, in the order the segment shows them.
 */
object HotelInfoData {
    const val NAME = "name"
    const val ROOMS_COUNT = "rooms_count"
    const val OPENING_YEAR = "opening_year"
    const val RENOVATION_YEAR = "renovation_year"
    const val PRICE_GROUP = "price_group"
    const val STAFF_LANGUAGE = "staff_language"
    const val ACCESS_TIME = "access_time"
    const val AMENITY_24_DESK = "amenity_24_desk"

    val ORDER = listOf(
        NAME, ROOMS_COUNT, OPENING_YEAR, RENOVATION_YEAR, PRICE_GROUP, STAFF_LANGUAGE, ACCESS_TIME, AMENITY_24_DESK
    )
}
