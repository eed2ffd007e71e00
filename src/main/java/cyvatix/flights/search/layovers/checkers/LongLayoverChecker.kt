package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A layover is long when the server tagged it so.
 */
class LongLayoverChecker {

    fun isLong(layover: Layover): Boolean = TransferTag.LONG in layover.tags
}
