/*
 * Reports the short layover singleton when the checker deems the layover short, and null
 * otherwise; the surrounding flights play no part.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector

internal class ShortLayoverDetector(
    private val shortLayoverChecker: ShortLayoverChecker
): LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? =
        LayoverHint.ShortLayoverHint.takeIf {
            // The length threshold lives in the checker, not here.
            shortLayoverChecker.isShort(layover)
        }
}
