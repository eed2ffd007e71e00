package com.welvono.sdk.flights.services.response

/**
 * Both light and dark values are non-null, so each must be sent.
 */
internal data class ColorsResponseBody(
    @field:V2.ApiField("light") val light: String,
    @field:V2.ApiField("dark") val dark: String,
)
