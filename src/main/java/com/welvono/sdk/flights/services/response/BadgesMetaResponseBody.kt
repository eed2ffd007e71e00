/*
 * Gson fills a badge's meta from JSON: an optional type, a string-to-string name map and a colors
 * object.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class BadgesMetaResponseBody(
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("name")
    val name: Map<String, String>,
    @field:SerializedName("colors")
    val colors: ColorsResponseBody,
)
