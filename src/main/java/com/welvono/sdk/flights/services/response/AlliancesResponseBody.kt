/*
 * Gson reads an alliance's id and name here, and either may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class AllianceResponse(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("name")
    val name: String?,
)
