/*
 * Gson model saying whether a visa is required; the flag may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class VisaRulesResponseBody(
    @SerializedName("required")
    val required: Boolean?,
)
