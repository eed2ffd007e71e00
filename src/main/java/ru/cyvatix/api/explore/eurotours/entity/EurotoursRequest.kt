/*
 * Body of a Eurotours trips request: origin IATA code, locale and currency.
 */
package ru.cyvatix.api.explore.eurotours.entity

import com.google.gson.annotations.SerializedName

data class EurotoursRequest(
    @SerializedName("origin_iata") val originIata: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("currency") val currency: String
)
