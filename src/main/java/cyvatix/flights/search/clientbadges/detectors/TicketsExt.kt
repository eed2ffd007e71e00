/*
 * Price and popularity helpers by which the detectors rank tickets.
 */
package cyvatix.flights.search.clientbadges.detectors

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket

/**
 * A ticket's price is its main proposal's unified price.
 */
internal val Ticket.price: Double
    get() = proposals.main.unifiedPrice.value

internal val Proposal.price: Double
    get() = unifiedPrice.value

/**
 * A ticket that is not a MutableTicket counts as zero popularity, which the popular detectors
 * filter out.
 */
internal val Ticket.popularity: Double
    get() = (this as? MutableTicket)?.popularity ?: 0.0

/**
 * The first minimal ticket wins ties, and an empty list gives null.
 */
internal fun List<Ticket>.cheapest(): Ticket? = minByOrNull { it.price }

/**
 * The cheapest proposal with baggage over all tickets, with its ticket.
 */
internal fun List<Ticket>.cheapestBaggageProposal(): Proposal? =
    mapNotNull { it.proposals.baggage }.minByOrNull { it.price }
