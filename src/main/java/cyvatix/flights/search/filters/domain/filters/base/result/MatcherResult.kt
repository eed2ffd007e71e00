package cyvatix.flights.search.filters.domain.filters.base.result

import cyvatix.flights.search.engine.model.Ticket

/**
 * What one matcher made of a ticket: Filled carries the ticket to go on with (possibly a copy with
 * fewer proposals) and a score from 0 (no match) to 1 (full match); Empty drops the ticket.
 */
sealed class MatcherResult {

    data class Filled(val ticket: Ticket, val score: Double) : MatcherResult()

    object Empty : MatcherResult()
}

infix fun Ticket.matchWith(matcher: (Ticket) -> Double): MatcherResult.Filled =
    MatcherResult.Filled(ticket = this, score = matcher(this))
