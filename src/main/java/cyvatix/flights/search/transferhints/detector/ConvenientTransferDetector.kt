package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Transfer

/**
 * A transfer is convenient when it is neither overnight, nor with an airport change, nor too short,
 * nor too long.
 */
internal class ConvenientTransferDetector(
    private val overnightTransferHintDetector: OvernightTransferHintDetector,
    private val airportChangingHintDetector: AirportChangingHintDetector,
    private val shortTransferHintDetector: ShortTransferHintDetector,
    private val longTransferHintDetector: LongTransferHintDetector,
) {

    fun isConvenient(transfer: Transfer): Boolean =
        !overnightTransferHintDetector.detect(transfer) &&
            !airportChangingHintDetector.detect(transfer) &&
            !shortTransferHintDetector.detect(transfer) &&
            !longTransferHintDetector.detect(transfer)
}
