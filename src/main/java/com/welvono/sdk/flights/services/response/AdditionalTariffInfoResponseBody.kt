package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Each fare rule may be absent, and a null rule stays null here.
 */
data class AdditionalTariffInfoResponseBody(
    @ApiField("return_before_flight") val returnBeforeFlight: TariffInfoResponseBody?,
    @ApiField("return_after_flight") val returnAfterFlight: TariffInfoResponseBody?,
    @ApiField("change_before_flight") val changeBeforeFlight: TariffInfoResponseBody?,
    @ApiField("change_after_flight") val changeAfterFlight: TariffInfoResponseBody?,
)
