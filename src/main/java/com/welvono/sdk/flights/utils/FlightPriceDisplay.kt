package com.welvono.sdk.flights.utils

import com.welvono.sdk.R

/**
 * id is an explicit numeric key kept apart from the ordinal; title is a string resource id.
 */
enum class FlightPriceDisplay(
    val id: Int,
    val title: Int
) {
    ALL(0, R.string.ta_price_display_flight_all),
    SINGLE(1, R.string.ta_price_display_flight_single);

    /** The stored preference value; callers read it as value, flag or code. */
    val value: Int get() = id
    val flag: Int get() = id
    val code: Int get() = id
}
