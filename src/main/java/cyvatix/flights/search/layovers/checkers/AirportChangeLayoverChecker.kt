package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * The traveller changes airports when the server says so or when the next flight leaves from another airport than the one landed at.
 */
class AirportChangeLayoverChecker {

    fun isAirportChanged(layover: Layover): Boolean = TransferTag.AIRPORT_CHANGE in layover.tags || layover.arrivalIata != layover.departureIata
}
