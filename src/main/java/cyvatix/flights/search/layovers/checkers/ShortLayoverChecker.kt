package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A layover is short when the server tagged it so, as the minimum connection time depends on the airport.
 */
class ShortLayoverChecker {

    fun isShort(layover: Layover): Boolean = TransferTag.SHORT in layover.tags
}
