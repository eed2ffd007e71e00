/*
 * Maps codes to FlightType: "C" gives BUSINESS; any other string gives ECONOMY.
 */
package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.FlightType

internal fun String.toFlightType(): FlightType =
    when (this) {
        "C" -> FlightType.BUSINESS
        "Y" -> FlightType.ECONOMY
        else -> FlightType.ECONOMY
    }
