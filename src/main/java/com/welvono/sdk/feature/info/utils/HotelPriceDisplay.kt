/*
 * Pairs each hotel price display option, all or single, with an id and title string.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class HotelPriceDisplay(val id: Int, @StringRes val title: Int) {
    ALL(0, R.string.ta_price_display_hotel_all),
    SINGLE(1, R.string.ta_price_display_hotel_single)
}
