package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Airline names are keyed by a string, one name per key; every field is nullable.
 */
data class AirlineResponseBody(
    @ApiField("iata") val iata: String?,
    @ApiField("is_lowcost") val isLowcost: Boolean?,
    @ApiField("name") val name: Map<String, NameResponseBody>?,
    @ApiField("alliance_id") val allianceId: Int?,
)
