package ru.cyvatix.statistics.data

/**
 * Statistics state of one results session, kept between screens (results, filters, ticket) and
 * cleared when a new search starts.
 */
class ResultsStatsPersistentData {

    var filtersApplied: Boolean = false
    var isFlightDetailsShown: Boolean = false

    fun reset() {
        filtersApplied = false
        isFlightDetailsShown = false
    }
}
