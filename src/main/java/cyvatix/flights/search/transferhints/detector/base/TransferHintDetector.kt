package cyvatix.flights.search.transferhints.detector.base

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.transferhints.model.TransferHint

/**
 * Looks at one transfer between two flights and returns its hint, or null when the transfer has
 * nothing worth mentioning.
 */
interface TransferHintDetector {
    fun detect(previousFlight: Flight, transfer: Transfer, nextFlight: Flight): TransferHint?
}
