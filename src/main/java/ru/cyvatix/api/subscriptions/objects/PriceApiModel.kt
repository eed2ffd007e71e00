package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

/**
 * The price the server last saw for a subscription and how much it moved.
 */
data class PriceApiModel(
    @SerializedName("value") val value: Long,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("delta") val delta: Long = 0
)
