package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Each fare rule may be absent, and a null rule stays null here.
 */
data class AdditionalTariffInfoResponseBody(
    @ApiField("return_before_flight") val returnBeforeFlight: FareRule?,
    @ApiField("return_after_flight") val returnAfterFlight: FareRule?,
    @ApiField("change_before_flight") val changeBeforeFlight: FareRule?,
    @ApiField("change_after_flight") val changeAfterFlight: FareRule?,
)
