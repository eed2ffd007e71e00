package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both type and nested meta are required for every badge.
 */
data class BadgesResponse(
    @field:ApiField("type")
    val type: String,
    @field:ApiField("meta")
    val meta: BadgesMetaResponseBody,
)
