package cyvatix.flights.search.filters.domain.filters.utils

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.base.result.MatcherResult

/**
 * Keeps the items every matcher gives a positive score.
 */
@JvmName("filterByScores")
fun <T> List<T>.filter(matchers: List<(T) -> Double>): List<T> =
    filter { item -> matchers.all { matcher -> matcher(item) > 0.0 } }

/**
 * Each ticket goes through the matchers in order, every matcher getting the ticket the previous
 * one passed on. Tickets matching fully are the result; when there are none, the partly matching
 * ones are given instead, best first, and the result is marked soft filtered.
 */
@JvmName("filterTickets")
fun List<Ticket>.filter(matchers: List<(Ticket) -> MatcherResult>): HeadFilter.Result<Ticket> {
    val matched = mapNotNull { ticket -> matchTicket(ticket, matchers) }
    val fullMatches = matched.filter { it.score >= 1.0 }.map { it.ticket }
    if (fullMatches.isNotEmpty() || isEmpty()) return HeadFilter.Result(fullMatches, softFiltered = false)
    val softMatches = matched.filter { it.score > 0.0 }.sortedByDescending { it.score }.map { it.ticket }
    return HeadFilter.Result(softMatches, softFiltered = softMatches.isNotEmpty())
}

fun filter(items: List<Ticket>, matchers: List<(Ticket) -> MatcherResult>): HeadFilter.Result<Ticket> =
    items.filter(matchers)

private fun matchTicket(ticket: Ticket, matchers: List<(Ticket) -> MatcherResult>): MatcherResult.Filled? {
    var current = MatcherResult.Filled(ticket, 1.0)
    for (matcher in matchers) {
        when (val result = matcher(current.ticket)) {
            MatcherResult.Empty -> return null
            is MatcherResult.Filled -> current = MatcherResult.Filled(result.ticket, minOf(current.score, result.score))
        }
    }
    return current
}

/**
 * How many flights of the result are made by each kind of vehicle.
 */
fun SearchResult.countVehicles(): Map<String, Int> =
    flights.groupingBy { it.vehicle.type.name }.eachCount()

@JvmName("countVehiclesOf")
fun countVehicles(searchResult: SearchResult): Map<String, Int> = searchResult.countVehicles()

/**
 * Runs the matchers one by one and keeps the lowest score; the first Empty ends the run.
 */
fun List<() -> MatcherResult>.smallestMatch(ticket: Ticket): MatcherResult {
    var smallest: MatcherResult.Filled = MatcherResult.Filled(ticket, 1.0)
    for (matcher in this) {
        when (val result = matcher()) {
            MatcherResult.Empty -> return MatcherResult.Empty
            is MatcherResult.Filled -> if (result.score < smallest.score) smallest = result
        }
    }
    return smallest
}
