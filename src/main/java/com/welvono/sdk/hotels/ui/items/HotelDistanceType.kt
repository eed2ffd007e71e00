/*
 * Lists the reference points a hotel's distance can be measured from, with city center as the
 * default.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.Keep

@Keep
internal enum class HotelDistanceType {
    SEARCH_POINT,
    MAP_POINT,
    CITY_CENTER,
    ANY_SUBWAY,
    AIRPORT,
    TRAIN_STATION;

    companion object {
        val default = CITY_CENTER
    }
}
