/*
 * Reports the baggage recheck hint from the layover's own flag alone, with no checker or flight
 * data.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector

internal class RecheckBaggageDetector: LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? =
        LayoverHint.BaggageRechekLayoverHint.takeIf {
            // The interactor later drops this hint when an airport change is also found.
            layover.isBaggageRecheck
        }
}
