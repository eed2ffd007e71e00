package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Labels are keyed by a string, one name per key; every field may be missing.
 */
data class AgentsResponseBody(
    @ApiField("id") val id: Int?,
    @ApiField("gate_name") val gateName: String?,
    @ApiField("label") val label: Map<String, NameResponseBody>?,
)
