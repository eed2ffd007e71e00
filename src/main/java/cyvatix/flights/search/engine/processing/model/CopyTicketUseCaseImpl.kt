/*
 * Copies a ticket with a new proposal set. The selector orders the offers, the first of that order
 * becomes the main proposal, and the first ordered baggage offer becomes the baggage proposal. The
 * badge list is copied so the copy's badges can change on their own. It only works when the ticket
 * and proposals are MutableTicket and MutableProposal, because both are reached through mutate
 * casts.
 */
package cyvatix.flights.search.engine.processing.model

import cyvatix.flights.search.engine.model.Baggage
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal.Companion.mutate
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket.Companion.mutate
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

/**
 * The copy keeps the ticket's segments, tags, rating and badges; its main and baggage proposals
 * are picked again by the proposal selector from the given offers.
 */
class CopyTicketUseCaseImpl(
    private val proposalSelector: ProposalSelector,
) : CopyTicketUseCase {

    override fun invoke(ticket: Ticket, offers: List<Proposal>, baggageOffers: List<Proposal>?): Ticket {
        // An empty offer list would leave no main proposal, so it fails here with
        // IllegalArgumentException before any ordering.
        require(offers.isNotEmpty()) { "Ticket ${ticket.signature} can't be copied without offers" }
        val orderedOffers = proposalSelector(offers)
        // When no baggage offers are given, only offers whose minBaggage is Baggage.Included are
        // used. If there are none, baggage is null.
        val orderedBaggageOffers = proposalSelector(
            baggageOffers ?: offers.filter { it.minBaggage is Baggage.Included }
        )
        return ticket.mutate {
            // main is set after construction from the head of the same ordering, so it is the very
            // object at position 0 of all.
            copy(
                proposals = MutableTicket.MutableProposals(
                    all = orderedOffers.map { it.asMutable() },
                    baggage = orderedBaggageOffers.firstOrNull()?.asMutable(),
                ).apply { main = orderedOffers.first().asMutable() },
                badges = badges.toMutableList(),
            )
        }
    }

    /**
     * Returns the same object cast to MutableProposal, not a copy. The copied ticket therefore
     * shares proposal objects with the offers it was given.
     */
    private fun Proposal.asMutable(): MutableProposal = mutate { this }
}
