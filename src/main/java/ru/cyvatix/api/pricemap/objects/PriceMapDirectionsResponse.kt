package ru.cyvatix.api.pricemap.objects

import com.google.gson.annotations.SerializedName

/**
 * The destinations the price map supports from one origin.
 */
data class PriceMapDirectionsResponse(
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("directions") val directions: List<String>? = null
)
