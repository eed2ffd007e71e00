/*
 * Supplies the fixed SightseeingTransferHint for the tagged base detector built around the
 * SIGHTSEEING tag. The arguments to getHint are not read, so every call yields the same hint.
 */
package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.detector.base.TaggedTransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.flights.search.transferhints.model.TransferHint.SightseeingTransferHint

class SightseeingTransferHintDetector : TaggedTransferHintDetector(TransferTag.SIGHTSEEING) {
    override fun getHint(previousFlight: Flight, transfer: Transfer, nextFlight: Flight): TransferHint = SightseeingTransferHint
}
