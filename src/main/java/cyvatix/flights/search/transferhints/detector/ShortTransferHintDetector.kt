/*
 * Supplies the fixed ShortTransferHint for the tagged base detector built around the SHORT tag.
 * The flights and the transfer passed to getHint are not read, so every call yields the same hint.
 */
package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.detector.base.TaggedTransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.flights.search.transferhints.model.TransferHint.ShortTransferHint

internal class ShortTransferHintDetector : TaggedTransferHintDetector(TransferTag.SHORT) {
    override fun getHint(
        previousFlight: Flight,
        transfer: Transfer,
        nextFlight: Flight
    ): TransferHint = ShortTransferHint
}
