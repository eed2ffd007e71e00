/*
 * Defines the property types, kept from shrinking so that fromValue can match their names as
 * strings; OTHER catches every unknown string and is left out of the supported list.
 */
package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

/**
 * Don't change the names
 */
@Keep
enum class PropertyType {
    GUEST,
    HOTEL,
    HOSTEL,
    APARTMENT,
    VILLA,
    APARTHOTEL,
    MOTEL,
    RESORT,
    LODGE,
    BB,
    OTHER;

    companion object {

        fun getSupportedTypes(): List<PropertyType> {
            // entries keeps declaration order, so this returns ten types, GUEST through BB.
            return entries.filterNot { it == OTHER }
        }

        fun fromValue(value: String) : PropertyType {
            // Matching is exact and case-sensitive, so "hotel" maps to OTHER.
            return when (value) {
                "GUEST" -> GUEST
                "HOTEL" -> HOTEL
                "HOSTEL" -> HOSTEL
                "APARTMENT" -> APARTMENT
                "VILLA" -> VILLA
                "APARTHOTEL" -> APARTHOTEL
                "MOTEL" -> MOTEL
                "RESORT" -> RESORT
                "LODGE" -> LODGE
                "BB" -> BB
                else -> OTHER
            }
        }
    }
}
