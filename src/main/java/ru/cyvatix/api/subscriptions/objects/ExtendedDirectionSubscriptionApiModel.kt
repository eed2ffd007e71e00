package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.params.Passengers

/**
 * A direction subscription as the subscriptions server returns it, with its search and price.
 */
data class ExtendedDirectionSubscriptionApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("price") val price: PriceApiModel? = null,
    @SerializedName("segments") val directionSegments: List<DirectionSegmentApiModel>,
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("trip_class") val tripClass: String,
    @SerializedName("flexibility") val flexibility: Int = 0
)
