/*
 * Collects the hints shown for one layover by running detectors against it. The warning detectors
 * run first, and their results are deduplicated in a set. An airport change hint then removes the
 * baggage recheck hint. The sightseeing detector runs only when no warning remains. Both detector
 * lists are fixed at construction.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints

import cyvatix.flights.search.layovers.Layover

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.AirportChangingDetector
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.NightLayoverDetector
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.RecheckBaggageDetector
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.ShortLayoverDetector
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.SightseeingLayoverDetector
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.VisaRequiredDetector

class LayoverHintInteractor internal constructor(
    airportChangingDetector: AirportChangingDetector,
    nightLayoverDetector: NightLayoverDetector,
    recheckBaggageDetector: RecheckBaggageDetector,
    shortLayoverDetector: ShortLayoverDetector,
    sightseeingLayoverDetector: SightseeingLayoverDetector,
    visaRequiredDetector: VisaRequiredDetector
) {

    /**
     * This order sets the order of the returned list, because toMutableSet keeps insertion order.
     */
    private val dangerousLayoverDetectors: List<LayoverHintDetector> = listOf(
        visaRequiredDetector,
        recheckBaggageDetector,
        airportChangingDetector,
        shortLayoverDetector,
        nightLayoverDetector
    )

    private val otherLayoverDetectors: List<LayoverHintDetector> = listOf(
        sightseeingLayoverDetector
    )

    fun getHintsForLayover(
        previousFlight: Flight,
        layover: Layover,
        nextFlight: Flight
    ): List<LayoverHint> {
        val hints = dangerousLayoverDetectors
            .mapNotNull { detector ->
                detector.detect(
                    previousFlight = previousFlight,
                    layover = layover,
                    nextFlight = nextFlight
                )
            }.toMutableSet()

        // When the airport changes, the recheck hint is dropped: for example, detected [recheck,
        // airport change] returns only [airport change].
        if (hints.any { it is LayoverHint.AirportChangingLayoverHint }) {
            hints.remove(LayoverHint.BaggageRechekLayoverHint)
        }

        // Sightseeing is offered only for layovers with no warning at all, so its detector is
        // skipped otherwise.
        if (hints.isEmpty()) {
            hints += otherLayoverDetectors
                .mapNotNull { detector ->
                    detector.detect(
                        previousFlight = previousFlight,
                        layover = layover,
                        nextFlight = nextFlight
                    )
                }
        }

        return hints.toList()
    }
}
