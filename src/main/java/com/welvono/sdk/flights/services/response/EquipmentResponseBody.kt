/*
 * Gson model of an equipment entry with nullable code, type and name strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class EquipmentResponseBody(
    @SerializedName("code")
    val code: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?,
)
