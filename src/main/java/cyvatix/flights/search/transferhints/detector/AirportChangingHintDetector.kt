/*
 * Builds the airport-changing hint from the vehicles of the flights on either side of a transfer,
 * for the tagged base detector built around AIRPORT_CHANGE. The transfer itself is not read here.
 */
package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.transferhints.detector.base.TaggedTransferHintDetector
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.flights.search.transferhints.model.TransferHint.AirportChangingTransferHint

internal class AirportChangingHintDetector : TaggedTransferHintDetector(TransferTag.AIRPORT_CHANGE) {

    override fun getHint(
        previousFlight: Flight,
        transfer: Transfer,
        nextFlight: Flight
    ): TransferHint = AirportChangingTransferHint(
        previousFlight.vehicle,
        nextFlight.vehicle
    )
}
