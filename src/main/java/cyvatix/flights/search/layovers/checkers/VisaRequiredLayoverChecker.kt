package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * Either the stopover visa rules or the server tag can mark a layover as needing a transit visa.
 */
class VisaRequiredLayoverChecker {

    fun isVisaRequired(layover: Layover): Boolean = layover.isVisaRequired || TransferTag.VISA_REQUIRED in layover.tags
}
