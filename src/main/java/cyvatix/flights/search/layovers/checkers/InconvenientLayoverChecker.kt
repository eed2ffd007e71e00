package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.layovers.Layover

/**
 * A layover is inconvenient when any single check finds a drawback: an airport change, a long,
 * overnight or short wait, or a transit visa.
 */
class InconvenientLayoverChecker(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val longLayoverChecker: LongLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val shortLayoverChecker: ShortLayoverChecker,
    private val visaRequiredLayoverChecker: VisaRequiredLayoverChecker
) {

    fun isInconvenient(layover: Layover): Boolean =
        airportChangeLayoverChecker.isAirportChanged(layover) ||
            longLayoverChecker.isLong(layover) ||
            overnightLayoverChecker.isOvernight(layover) ||
            shortLayoverChecker.isShort(layover) ||
            visaRequiredLayoverChecker.isVisaRequired(layover)
}
