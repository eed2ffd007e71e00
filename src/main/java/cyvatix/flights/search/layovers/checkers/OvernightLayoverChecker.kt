package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A layover is overnight when the server tagged it so; the local times alone cannot tell a night in another time zone.
 */
class OvernightLayoverChecker {

    fun isOvernight(layover: Layover): Boolean = TransferTag.OVERNIGHT in layover.tags
}
