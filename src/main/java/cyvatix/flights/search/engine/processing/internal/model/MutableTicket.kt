/*
 * Mutable implementation of the engine's Ticket model, letting processing code change popularity,
 * rating, badges and the main or baggage proposal in place; mutate casts a Ticket back to this
 * type and runs a block on it.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.TicketTag

internal data class MutableTicket(
    override val signature: String,
    override val segments: List<TicketSegment>,
    override val proposals: MutableProposals,
    var popularity: Double,
    override var rating: Double,
    override val tags: List<TicketTag>,
    override val badges: MutableList<Badge>,
) : Ticket() {

    data class MutableProposals(
        override val all: List<MutableProposal>,
        override var baggage: MutableProposal? = null,
    ) : Ticket.Proposals {
        /**
         * Must be assigned before it is read, since reading it first throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var main: MutableProposal
    }

    companion object {
        fun <R : Any> Ticket.mutate(mutator: MutableTicket.() -> R): R {
            return (this as MutableTicket).mutator()
        }
    }
}
