/*
 * A price amount with its currency code, where either value may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class PriceResponseBody constructor(@SerializedName("currency_code") val currencyCode: String?, @SerializedName("value") val value: Double?)
