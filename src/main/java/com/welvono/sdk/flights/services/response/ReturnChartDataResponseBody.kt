/*
 * Chart data whose "query0" key holds a list of return chart prices.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class ReturnChartDataResponseBody constructor(@SerializedName("query0") val query0: List<ReturnChartPriceResponseBody>)
