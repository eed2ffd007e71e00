/*
 * Gson model of an airline with its IATA code, low-cost flag, map of names and alliance id. Each
 * is null when the JSON omits it.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class AirlineResponseBody(
    @SerializedName("iata") val iata: String?,
    @SerializedName("is_lowcost") val isLowcost: Boolean?,
    @SerializedName("name") val name: Map<String, NameResponseBody>?,
    @SerializedName("alliance_id") val allianceId: Int?,
)
