package cyvatix.flights.search.clientbadges

import cyvatix.flights.search.engine.model.Ticket

/**
 * Picks the ticket (or the proposal) one client badge belongs to; null when no ticket fits.
 */
interface BadgeDetector {
    fun detect(tickets: List<Ticket>): BadgeCandidate?
}
