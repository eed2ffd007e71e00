package ru.cyvatix.repositories.filters.domain.filtering

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Scores every item with all matchers, the lowest score counting. Items matching fully are the
 * result; when there are none, the partly matching ones are given instead, best first, and the
 * result is marked soft filtered.
 */
fun <T> List<T>.filter(matchers: List<(T) -> Double>): HeadFilter.Result<T> {
    val scored = map { item -> item to matchers.smallestMatch(item) }
    val fullMatches = scored.filter { it.second >= 1.0 }.map { it.first }
    if (fullMatches.isNotEmpty() || isEmpty()) return HeadFilter.Result(fullMatches, softFiltered = false)
    val softMatches = scored.filter { it.second > 0.0 }.sortedByDescending { it.second }.map { it.first }
    return HeadFilter.Result(softMatches, softFiltered = softMatches.isNotEmpty())
}

/**
 * Runs the matchers one by one and keeps the lowest score; a zero ends the run.
 */
fun <T> List<(T) -> Double>.smallestMatch(item: T): Double {
    var smallest = 1.0
    for (matcher in this) {
        val score = matcher(item)
        if (score < smallest) smallest = score
        if (smallest <= 0.0) return 0.0
    }
    return smallest
}
