package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Departure time is kept as the raw string and is never null.
 */
internal data class PriceChartSegmentsResponseBody constructor(@c_2("departure_at") val departureAt: String)
