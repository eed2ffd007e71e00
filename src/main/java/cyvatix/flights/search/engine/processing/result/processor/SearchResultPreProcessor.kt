package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.SearchResultImpl

/**
 * Adds a newly received part of the results to what the search has so far. Dictionaries are
 * joined; a ticket that came before gets the new proposals of the same ticket, a new ticket is
 * appended. The id of the newer result is kept.
 */
class SearchResultPreProcessor {

    operator fun invoke(previous: SearchResult, received: SearchResult): SearchResult =
        SearchResultImpl(
            id = received.id,
            searchSign = received.searchSign,
            tags = (previous.tags + received.tags).distinct(),
            countries = previous.countries + received.countries,
            airports = previous.airports + received.airports,
            cities = previous.cities + received.cities,
            carriers = previous.carriers + received.carriers,
            gates = previous.gates + received.gates,
            tickets = merge(previous.tickets, received.tickets),
            hiddenGatesTickets = merge(previous.hiddenGatesTickets, received.hiddenGatesTickets),
            flights = (previous.flights + received.flights).distinctBy { it.signature ?: it },
            currencyRates = previous.currencyRates + received.currencyRates,
        )

    private fun merge(previous: List<Ticket>, received: List<Ticket>): List<Ticket> {
        val merged = LinkedHashMap<String, Ticket>()
        previous.forEach { merged[it.signature] = it }
        received.forEach { ticket ->
            val known = merged[ticket.signature]
            merged[ticket.signature] = if (known == null) ticket else known.withProposalsOf(ticket)
        }
        return merged.values.toList()
    }

    /**
     * The main and baggage proposals are chosen again later, by the post-processing.
     */
    private fun Ticket.withProposalsOf(other: Ticket): Ticket {
        val ticket = this as MutableTicket
        val knownIds = ticket.proposals.all.map { it.id }.toSet()
        val newProposals = (other as MutableTicket).proposals.all.filter { it.id !in knownIds }
        if (newProposals.isEmpty()) return this
        val all = ticket.proposals.all + newProposals
        return ticket.copy(
            proposals = MutableTicket.MutableProposals(all = all, baggage = ticket.proposals.baggage)
                .apply { main = all.minBy { it.unifiedPrice.value } },
        )
    }
}
