/*
 * Country record with nullable code and name, the name map shaped as in CitiesResponseBody.
 */
package com.welvono.sdk.flights.services.response

data class CountriesResponseBody(
    @field:com.google.gson.annotations.SerializedName("code") val code: String?,
    @field:com.google.gson.annotations.SerializedName("name") val name: Map<String, NameResponseBody>?
)
