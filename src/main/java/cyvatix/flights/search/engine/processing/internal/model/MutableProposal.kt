package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Tariff
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.shared.price.Price

/**
 * The proposal as built and changed during processing of search chunks: its badges are pinned and
 * cleared in place.
 */
internal data class MutableProposal(
    override val id: ProposalId,
    override val originPrice: Price,
    override var unifiedPrice: Price,
    override val tariffs: Map<FlightSign, Tariff>,
    override val gateId: GateId,
    override var weight: Double,
    override val badges: MutableList<Badge>,
) : Proposal() {

    companion object {
        /**
         * Only works on proposals built as MutableProposal; any other Proposal subtype makes the
         * cast throw ClassCastException.
         */
        fun <R : Any> Proposal.mutate(mutator: MutableProposal.() -> R): R {
            return (this as MutableProposal).mutator()
        }
    }
}
