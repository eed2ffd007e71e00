/*
 * Copies a ticket through the search engine's copy use case, passing its proposals and its
 * included-baggage proposals as offers, both narrowed by the same proposal selector.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase

import cyvatix.flights.search.engine.model.Ticket
import ru.cyvatix.screen.ticket.adapter.v2.downgrade.GetProposalSelectorUseCase

class CopyTicketUseCase internal constructor(
    private val copyTicket: cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase,
    private val getProposalSelector: GetProposalSelectorUseCase,
    private val getBaggageProposals: ExtractBaggageProposalsUseCase,
) {
    operator fun invoke(ticket: Ticket): Ticket {
        // The selector is fetched once per call, so both lists are narrowed by one selector.
        val proposalSelector = getProposalSelector()
        return copyTicket(
            ticket = ticket,
            offers = proposalSelector(ticket.proposals.all),
            baggageOffers = proposalSelector(getBaggageProposals(ticket.proposals.all))
        )
    }
}
