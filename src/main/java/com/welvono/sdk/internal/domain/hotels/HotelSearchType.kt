/*
 * Lists the kinds of hotel search, kept by name from shrinking through @Keep, with OTHER as the
 * default kind.
 */
package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

@Keep
internal enum class HotelSearchType {
    CITY,
    HOTEL,
    MY_LOCATION,
    POINT_ON_MAP,
    OTHER;

    companion object {
        fun defaultType(): HotelSearchType = OTHER
    }
}
