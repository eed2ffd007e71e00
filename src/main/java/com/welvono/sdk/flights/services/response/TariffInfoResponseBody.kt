/*
 * Tariff availability flag plus an optional penalty price; available is a non-nullable Boolean,
 * penalty may be null.
 */
package com.welvono.sdk.flights.services.response

data class TariffInfoResponseBody(
    @field:com.google.gson.annotations.SerializedName("available") val available: Boolean,
    @field:com.google.gson.annotations.SerializedName("penalty") val penalty: PriceResponseBody?
)
