/*
 * Gson maps the JSON keys light and dark onto these two strings.
 */
package com.welvono.sdk.flights.services.response

data class ColorsResponseBody(
    @field:com.google.gson.annotations.SerializedName("light") val light: String,
    @field:com.google.gson.annotations.SerializedName("dark") val dark: String,
)
