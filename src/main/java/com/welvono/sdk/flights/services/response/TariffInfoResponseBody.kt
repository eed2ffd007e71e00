package com.welvono.sdk.flights.services.response

/**
 * Penalty is nullable even when the tariff is available, so a missing penalty cannot be read as
 * free.
 */
internal data class TariffInfoResponseBody(
    @field:V2.ApiField("available") val available: Boolean,
    @field:V2.ApiField("penalty") val penalty: PriceResponseBody?
)
