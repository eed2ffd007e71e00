package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Wraps the chart payload under "data"; toDTOFromWrapper unwraps it.
 */
internal class ReturnChartResponseBody(
    @ApiField("data") val data: ReturnChartDataResponseBody,
)
