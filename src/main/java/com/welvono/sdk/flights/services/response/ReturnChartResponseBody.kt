/*
 * Top-level wrapper whose only content is the data object under the "data" key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal class ReturnChartResponseBody(
    @SerializedName("data") val data: ReturnChartDataResponseBody,
)
