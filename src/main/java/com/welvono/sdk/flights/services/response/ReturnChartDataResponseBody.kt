package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Chart prices arrive as a list under the "query0" key.
 */
internal data class ReturnChartDataResponseBody constructor(@c_2("query0") val query0: List<ReturnChartPriceResponseBody>)
