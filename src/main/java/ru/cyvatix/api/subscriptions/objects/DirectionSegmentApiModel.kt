package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

/**
 * One leg of a subscribed direction: IATA codes with their place types ("city"/"airport") and
 * the date (yyyy-MM-dd).
 */
data class DirectionSegmentApiModel(
    @SerializedName("origin") val origin: String,
    @SerializedName("origin_type") val originType: String? = null,
    @SerializedName("destination") val destination: String,
    @SerializedName("destination_type") val destinationType: String? = null,
    @SerializedName("date") val date: String
)
