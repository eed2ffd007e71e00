/*
 * Holds minimum-fare terms: checked baggage and hand-bag allowances, plus refund and change
 * conditions, each split into before and after departure. Every field is nullable, so callers must
 * handle absent sections.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class MinimumFareResponseBody constructor(
    @SerializedName("baggage")
    val baggage: Baggage?,
    @SerializedName("handbags")
    val handbags: Baggage?,

    @SerializedName("return_before_flight")
    val returnBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("return_after_flight")
    val returnAfterFlight: TariffInfoResponseBody?,

    @SerializedName("change_before_flight")
    val changeBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("change_after_flight")
    val changeAfterFlight: TariffInfoResponseBody?,
)
