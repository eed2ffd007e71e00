/*
 * Gson binds a badge's type and its meta to the JSON keys of the same names.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class BadgesResponse(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("meta")
    val meta: BadgesMetaResponseBody,
)
