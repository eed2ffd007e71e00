package cyvatix.flights.search.engine.usecase.result.tickets

import cyvatix.flights.search.engine.model.Ticket

/**
 * The ticket whose main proposal is the cheapest; the first one on a tie. Throws
 * NoSuchElementException for an empty list.
 */
class ExtractMinPriceTicketUseCase {
    operator fun invoke(tickets: List<Ticket>): Ticket =
        tickets.minByOrNull { it.proposals.main.unifiedPrice.value }
            ?: throw NoSuchElementException("No tickets to choose the cheapest from")
}
