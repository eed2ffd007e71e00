/*
 * Gson-parsed city record; every field is nullable, so a JSON object missing any key still maps.
 */
package com.welvono.sdk.flights.services.response

/**
 * airports holds plain strings, and name is keyed by string to NameResponseBody values.
 */
data class CitiesResponseBody(
    @field:com.google.gson.annotations.SerializedName("code") val code: String?,
    @field:com.google.gson.annotations.SerializedName("name") val name: Map<String, NameResponseBody>?,
    @field:com.google.gson.annotations.SerializedName("country") val country: String?,
    @field:com.google.gson.annotations.SerializedName("timezone") val timezone: String?,
    @field:com.google.gson.annotations.SerializedName("airports") val airports: List<String>?
)
