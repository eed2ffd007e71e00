package ru.cyvatix.api.pricemap.objects

import com.google.gson.annotations.SerializedName

/**
 * One destination's price on the price map.
 */
data class PriceMapPriceObject(
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("value") val value: Long? = null,
    @SerializedName("depart_date") val departDate: String? = null,
    @SerializedName("return_date") val returnDate: String? = null,
    @SerializedName("number_of_changes") val numberOfChanges: Int? = null
)
