/*
 * Lists the hotel sort orders, each paired with the string resource for its label; RECOMMEND is
 * the default order.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class HotelSortType(@StringRes val textRes: Int) {
    RECOMMEND(R.string.ta_hotel_sort_recommend),
    POPULARITY(R.string.ta_hotel_sort_popularity),
    GAINING_POPULARITY(R.string.ta_hotel_sort_gaining_popularity),
    RATINGS(R.string.ta_hotel_sort_ratings),
    DISTANCE_TO_CENTER(R.string.ta_hotel_sort_distance_to),
    PRICE(R.string.ta_hotel_sort_price);

    companion object {
        val default = RECOMMEND
    }
}
