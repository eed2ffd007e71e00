/*
 * Builds the visa hint from the country of the transfer origin's city, for the tagged base
 * detector built around VISA_REQUIRED. If the city or its country is null, getHint returns null
 * and no hint is made.
 */
package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.detector.base.TaggedTransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.flights.search.transferhints.model.TransferHint.VisaRequiredTransferHint

class VisaRequiredHintDetector : TaggedTransferHintDetector(TransferTag.VISA_REQUIRED) {
    override fun getHint(previousFlight: Flight, transfer: Transfer, nextFlight: Flight): TransferHint? = transfer.origin.city?.country?.let(::VisaRequiredTransferHint)
}
