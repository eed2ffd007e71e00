/*
 * Decodes a required available flag and two nullable penalty fields, which stay null when their
 * JSON keys are absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class IsFromConfigResponseBody(
    @field:SerializedName("available") val available: Boolean,
    @field:SerializedName("penalty_currency_code") val penaltyCurrencyCode: Boolean?,
    @field:SerializedName("penalty_value") val penaltyValue: Boolean?,
)
