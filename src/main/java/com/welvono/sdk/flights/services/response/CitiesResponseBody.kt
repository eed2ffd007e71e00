package com.welvono.sdk.flights.services.response

/**
 * Name is keyed by a string, one NameResponseBody per key; every field may be absent.
 */
internal data class CitiesResponseBody(
    @field:V2.ApiField("code") val code: String?,
    @field:V2.ApiField("name") val name: Map<String, NameResponseBody>?,
    @field:V2.ApiField("country") val country: String?,
    @field:V2.ApiField("timezone") val timezone: String?,
    @field:V2.ApiField("airports") val airports: List<String>?
)
