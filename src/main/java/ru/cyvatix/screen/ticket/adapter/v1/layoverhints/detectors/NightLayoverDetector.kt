/*
 * Reports the night layover singleton when the checker judges the layover overnight, and null
 * otherwise; both flights are ignored.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector

internal class NightLayoverDetector(
    private val overnightLayoverChecker: OvernightLayoverChecker
): LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? =
        LayoverHint.NightLayoverHint.takeIf {
            overnightLayoverChecker.isOvernight(layover)
        }
}
