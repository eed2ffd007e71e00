/*
 * Reports an airport change hint when the checker says the layover switches airports, and null
 * otherwise.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.utils.vehicleType
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector

internal class AirportChangingDetector(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker
): LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? =
        if (airportChangeLayoverChecker.isAirportChanged(layover)) {
            // Takes the vehicle type of the onward flight and ignores previousFlight; a new
            // instance is built on every call.
            LayoverHint.AirportChangingLayoverHint(nextFlight.vehicleType)
        } else {
            null
        }
}
