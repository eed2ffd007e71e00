/*
 * Module-internal record holding one nullable airport code read from the airport_code key.
 */
package com.welvono.sdk.flights.services.response

internal data class TechnicalStopsResponseBody(
    @field:com.google.gson.annotations.SerializedName("airport_code") val airportCode: String?,
)
