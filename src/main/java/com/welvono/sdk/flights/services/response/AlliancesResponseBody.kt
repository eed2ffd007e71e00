package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both id and name are nullable, so an alliance may lack either.
 */
data class AllianceResponse(
    @field:ApiField("id")
    val id: Int?,
    @field:ApiField("name")
    val name: String?,
)
