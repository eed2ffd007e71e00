package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Passengers

/**
 * A ticket subscription as the subscriptions server returns it.
 */
data class TicketSubscriptionApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("notified_at") val notifiedAt: String? = null,
    @SerializedName("price") val price: PriceApiModel? = null,
    @SerializedName("proposal") val generatedProposal: Proposal,
    @SerializedName("segments") val directionSegments: List<DirectionSegmentApiModel>,
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("trip_class") val tripClass: String
)
