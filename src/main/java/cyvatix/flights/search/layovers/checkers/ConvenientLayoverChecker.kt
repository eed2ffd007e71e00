package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.layovers.Layover

/** A layover is convenient when none of the inconvenience checks finds a drawback. */
class ConvenientLayoverChecker(private val inconvenientLayoverChecker: InconvenientLayoverChecker) {

    fun isConvenient(layover: Layover): Boolean = !inconvenientLayoverChecker.isInconvenient(layover)

    /** Every layover of the ticket is convenient (and it has at least one). */
    fun isAllConvenient(layovers: List<Layover>): Boolean = layovers.isNotEmpty() && layovers.all(::isConvenient)
}
