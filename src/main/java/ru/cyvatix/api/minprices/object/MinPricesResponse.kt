/*
 * Gson response body: the per-day lowest prices, each as a DatePrice.
 */
package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

class MinPricesResponse(
    @field:SerializedName("prices") val prices: List<DatePrice>
)
