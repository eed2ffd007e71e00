package com.welvono.sdk.flights.services.response

import serialization.ApiField

/**
 * Wraps the chart payload under "data"; toDTOFromWrapper unwraps it.
 */
class ReturnChartResponseBody(
    @ApiField("data") val data: ReturnChartDataResponseBody,
)
