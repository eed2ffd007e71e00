/*
 * Maps a string to an amenity scope: only the exact lowercase "room" gives ROOM, and any other
 * value gives HOTEL.
 */
package com.welvono.sdk.internal.domain.hotels

internal enum class HotelAmenities {
    ROOM, HOTEL;

    companion object {

        fun fromValue(value: String) : HotelAmenities {
            return when(value) {
                "room" -> ROOM
                else -> HOTEL
            }
        }
    }
}
