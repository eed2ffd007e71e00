/*
 * Body of a weekend trips request: origin IATA code, locale and currency.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class WeekendsRequest(
    @SerializedName("origin_iata") val originIata: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("currency") val currency: String
)
