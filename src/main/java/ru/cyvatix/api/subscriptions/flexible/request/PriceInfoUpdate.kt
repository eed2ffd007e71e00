package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

/**
 * Body of a flexible subscription's price update: the best offer found for it.
 */
@Suppress("ConstructorParameterNaming")
data class PriceInfoUpdate(
    @SerializedName("host") val host: String?,
    @SerializedName("user_id") val user_id: String?,
    @SerializedName("aff_id") val aff_id: String?,
    @SerializedName("price") val price: Price,
    @SerializedName("search_info") val searchInfo: SearchInfo
)
