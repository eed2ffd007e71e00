/*
 * Collects the hints for one transfer between two flights by running two ordered groups of
 * detectors. Every detector in the first group runs on each call, and the non-null results are
 * kept in list order. The second group runs only when the first yields nothing, so long-transfer
 * and sightseeing hints never appear next to these warnings.
 */
package cyvatix.flights.search.transferhints.usecase

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.transferhints.detector.AirportChangingHintDetector
import cyvatix.flights.search.transferhints.detector.LongTransferHintDetector
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector
import cyvatix.flights.search.transferhints.detector.ShortTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import cyvatix.flights.search.transferhints.detector.base.TaggedTransferHintDetector
import cyvatix.flights.search.transferhints.detector.base.TransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint

internal class GetTransferHintsUseCase(
    airportChangingDetector: AirportChangingHintDetector,
    overnightTransferHintDetector: OvernightTransferHintDetector,
    recheckBaggageDetector: RecheckBaggageHintDetector,
    shortTransferHintDetector: ShortTransferHintDetector,
    sightseeingTransferHintDetector: SightseeingTransferHintDetector,
    visaRequiredDetector: VisaRequiredHintDetector,
    longTransferHintDetector: LongTransferHintDetector
) {

    /**
     * List order sets result order: a transfer needing a visa and being short gives the visa hint
     * first, then the short-transfer hint.
     */
    private val dangerousTransferHintDetectors: List<TransferHintDetector> = listOf(
        visaRequiredDetector,
        recheckBaggageDetector,
        airportChangingDetector,
        shortTransferHintDetector,
        overnightTransferHintDetector,
    )

    /**
     * Typed as tagged detectors, whose default detect keeps a hint only when the transfer carries
     * the detector's tag.
     */
    private val otherTransferHintDetectors: List<TaggedTransferHintDetector> = listOf(
        longTransferHintDetector,
        sightseeingTransferHintDetector
    )

    operator fun invoke(
        previousFlight: Flight,
        transfer: Transfer,
        nextFlight: Flight
    ): List<TransferHint> =
        dangerousTransferHintDetectors.mapNotNull { detector ->
            detector.detect(previousFlight, transfer, nextFlight)
        }.ifEmpty {
            // Runs only when the first result is empty; if both groups find nothing, the caller
            // gets an empty list.
            otherTransferHintDetectors.mapNotNull { detector ->
                detector.detect(previousFlight, transfer, nextFlight)
            }
        }

}
