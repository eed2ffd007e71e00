package com.welvono.sdk.flights.services.response

/**
 * Plain class with non-null fields, so every listed key must be present in the response.
 */
internal class LocalizedTexts(
    @field:V2.ApiField("vi") val vi: String,
    @field:V2.ApiField("tv") val tv: String,
    @field:V2.ApiField("su") val su: String,
    @field:V2.ApiField("ro") val ro: String,
    @field:V2.ApiField("pr") val pr: String,
    @field:V2.ApiField("da") val da: String,
)
