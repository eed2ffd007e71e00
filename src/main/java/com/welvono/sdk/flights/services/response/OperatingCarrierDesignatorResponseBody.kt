/*
 * Describes the carrier operating a flight by carrier code, airline id and flight number, each a
 * nullable string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class OperatingCarrierDesignatorResponseBody constructor(
    @SerializedName("carrier")
    val carrier: String?,

    @SerializedName("airline_id")
    val airlineId: String?,
    @SerializedName("number")
    val number: String?,
)
