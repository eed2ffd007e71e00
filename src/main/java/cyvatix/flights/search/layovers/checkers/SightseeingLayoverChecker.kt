package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A sightseeing layover is one the server tagged as long enough to see the city, abroad (not in
 * the country the trip starts from), at one airport, by day and without a transit visa. It only
 * counts when every other layover of the ticket is convenient, so the trip is not made worse for
 * it.
 */
class SightseeingLayoverChecker(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val inconvenientLayoverChecker: InconvenientLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val visaRequiredLayoverChecker: VisaRequiredLayoverChecker
) {

    fun isSightseeing(layover: Layover, allLayovers: List<Layover>, departureCountryCode: String): Boolean =
        TransferTag.SIGHTSEEING in layover.tags &&
            layover.countryCode != departureCountryCode &&
            !airportChangeLayoverChecker.isAirportChanged(layover) &&
            !overnightLayoverChecker.isOvernight(layover) &&
            !visaRequiredLayoverChecker.isVisaRequired(layover) &&
            allLayovers.filter { it != layover }.none(inconvenientLayoverChecker::isInconvenient)
}
