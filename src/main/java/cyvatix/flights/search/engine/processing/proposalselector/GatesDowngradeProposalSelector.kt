package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.search.shared.modelids.GateId

/**
 * Proposals of the downgraded gates go after all the others, so one of them is shown first only
 * when the ticket has no other proposal. Both parts are ordered by defaultSelector.
 */
class GatesDowngradeProposalSelector(
    private val gatesWithDowngradeOptions: List<GateId>,
    private val defaultSelector: ProposalSelector,
) : ProposalSelector {

    override fun invoke(proposals: List<Proposal>): List<Proposal> {
        val (downgraded, regular) = proposals.partition { it.gateId in gatesWithDowngradeOptions }
        return defaultSelector(regular) + defaultSelector(downgraded)
    }
}
