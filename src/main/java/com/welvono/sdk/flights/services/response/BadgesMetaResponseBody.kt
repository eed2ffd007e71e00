package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Only type is nullable; name and colors are required for every badge meta.
 */
data class BadgesMetaResponseBody(
    @field:ApiField("type")
    val type: String?,
    @field:ApiField("name")
    val name: Map<String, String>,
    @field:ApiField("colors")
    val colors: ColorsResponseBody,
)
