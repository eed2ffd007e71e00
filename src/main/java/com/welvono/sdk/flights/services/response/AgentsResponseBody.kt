/*
 * Gson model of an agent with an id, a gate name and a map of labels. Any of these may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class AgentsResponseBody(
    @SerializedName("id") val id: Int?,
    @SerializedName("gate_name") val gateName: String?,
    @SerializedName("label") val label: Map<String, NameResponseBody>?,
)
