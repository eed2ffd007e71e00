/*
 * Sort orders for flight search results, each pairing a string resource for its label with a
 * string id.
 */
package com.welvono.sdk.flights.utils

import android.os.Parcelable

import androidx.annotation.Keep

import com.welvono.sdk.R

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class SearchResultsSorting(
    val sortName: Int,
    val sortId: String,
) : Parcelable {
    BEST(R.string.ta_sorting_filters_recommend, "best"),
    CHEAPEST(R.string.ta_sorting_filters_price, "cheapest"),
    DEPARTURE_TIME(R.string.ta_sorting_filters_depart, "departure_time"),
    ARRIVAL_TIME(R.string.ta_sorting_filters_return, "arrival_time"),
    TRANSFER_DURATION(R.string.ta_sorting_filters_transfer_time, "transfer_duration"),
    TRIP_DURATION(R.string.ta_sorting_filters_flight_time, "trip_duration"),
    POPULARITY(R.string.ta_sorting_filters_popularity, "popularity");
}
