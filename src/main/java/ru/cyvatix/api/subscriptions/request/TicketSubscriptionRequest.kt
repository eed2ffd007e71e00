/*
 * Gson request body for subscribing to one ticket. It holds the legs, passengers and trip class of
 * its search, the currency, the proposal itself, and the id and source of the search it came from.
 */
package ru.cyvatix.api.subscriptions.request

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.subscriptions.objects.DirectionSegmentApiModel
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Passengers

data class TicketSubscriptionRequest(
    @SerializedName("segments") val segments: List<DirectionSegmentApiModel>,
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("trip_class") val tripClass: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("proposal") val proposal: Proposal,
    @SerializedName("search_id") val searchId: String,
    @SerializedName("source") val source: String
)
