/*
 * Reports a visa hint that carries the layover's country code when the checker says a visa is
 * needed, and null otherwise.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector

internal class VisaRequiredDetector(
    private val visaRequiredChecker: VisaRequiredLayoverChecker
): LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? =
        if (visaRequiredChecker.isVisaRequired(layover)) {
            // The country comes from the layover itself; neither flight is consulted.
            LayoverHint.VisaRequiredLayoverHint(layover.countryCode)
        } else {
            null
        }
}
