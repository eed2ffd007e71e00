/*
 * Gson request body for subscribing to a direction: its legs, passengers, trip class, currency,
 * price and search source, written under the snake_case keys of the annotations.
 */
package ru.cyvatix.api.subscriptions.request

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.subscriptions.objects.DirectionSegmentApiModel
import ru.cyvatix.core.search.params.Passengers

data class DirectionSubscriptionRequest(
    @SerializedName("segments") val segments: List<DirectionSegmentApiModel>,
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("trip_class") val tripClass: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("price") val price: Long,
    @SerializedName("source") val source: String
)
