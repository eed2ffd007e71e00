/*
 * Base for hint detectors tied to one transfer tag: the subclass builds the hint in getHint, and
 * the shared detect keeps it only when detect(transfer) accepts the transfer.
 */
package cyvatix.flights.search.transferhints.detector.base

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.model.TransferHint

abstract class TaggedTransferHintDetector(private val tag: TransferTag) :
    TransferHintDetector {

    // The hint is built first and dropped when the transfer lacks the tag
    override fun detect(previousFlight: Flight, transfer: Transfer, nextFlight: Flight): TransferHint? =
        getHint(previousFlight, transfer, nextFlight).takeIf { detect(transfer) }

    /**
     * Open so a subclass can replace the plain tag-membership test.
     */
    open fun detect(transfer: Transfer): Boolean = transfer.tags.contains(tag)

    protected abstract fun getHint(
        previousFlight: Flight,
        transfer: Transfer,
        nextFlight: Flight
    ): TransferHint?
}
