package com.welvono.sdk.flights.services.response

/**
 * Name is keyed by a string, one NameResponseBody per key; both fields may be absent.
 */
internal data class CountriesResponseBody(
    @field:V2.ApiField("code") val code: String?,
    @field:V2.ApiField("name") val name: Map<String, NameResponseBody>?
)
