package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Only "available" is required. Both penalty fields are typed Boolean, not text or numbers.
 */
data class IsFromConfigResponseBody(
    @field:ApiField("available") val available: Boolean,
    @field:ApiField("penalty_currency_code") val penaltyCurrencyCode: Boolean?,
    @field:ApiField("penalty_value") val penaltyValue: Boolean?,
)
