package cyvatix.flights.search.clientbadges

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal.Companion.mutate
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket.Companion.mutate

/**
 * A badge and where it goes: on a whole ticket, or on one proposal of a ticket (the badges about
 * baggage, which only the proposals with baggage earn).
 */
sealed class BadgeCandidate {

    abstract val badge: Badge.Client

    data class FullTicket(val ticket: Ticket, override val badge: Badge.Client) : BadgeCandidate() {
        fun pinFullTicketBadge() {
            ticket.mutate { if (badge !in badges) badges.add(badge) }
        }
    }

    data class ProposalOnly(val proposal: Proposal, override val badge: Badge.Client) : BadgeCandidate() {
        fun pinProposalBadge() {
            proposal.mutate { if (badge !in badges) badges.add(badge) }
        }
    }
}
