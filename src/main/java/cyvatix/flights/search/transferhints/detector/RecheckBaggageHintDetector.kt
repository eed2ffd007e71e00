/*
 * Reports the recheck-baggage hint when a transfer carries RECHECK_BAGGAGE but not AIRPORT_CHANGE,
 * and null otherwise, so a transfer with both tags gets no hint here. The Boolean overload holds
 * this rule and reads only the tags, so it can be called without flights.
 */
package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.detector.base.TransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.flights.search.transferhints.model.TransferHint.RecheckBaggageTransferHint

internal class RecheckBaggageHintDetector : TransferHintDetector {

    override fun detect(previousFlight: Flight, transfer: Transfer, nextFlight: Flight): TransferHint? =
        RecheckBaggageTransferHint.takeIf { detect(transfer) }

    fun detect(transfer: Transfer): Boolean =
        transfer.tags.contains(TransferTag.RECHECK_BAGGAGE)
            && !transfer.tags.contains(TransferTag.AIRPORT_CHANGE)
}
