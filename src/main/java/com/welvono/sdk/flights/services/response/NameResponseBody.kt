/*
 * Carries several string variants of one place name, keyed by JSON fields default, from, lookAt,
 * to, where and which; each may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class NameResponseBody constructor(
    @SerializedName("default")
    val default: String?,
    @SerializedName("from")
    val from: String?,

    @SerializedName("lookAt")
    val lookAt: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("where")
    val where: String?,
    @SerializedName("which")
    val which: String?,
)
