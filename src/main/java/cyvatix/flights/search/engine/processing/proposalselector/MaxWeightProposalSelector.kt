package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.engine.model.Proposal

/**
 * Heaviest proposal first; the sort is stable, so equal weights keep their order.
 */
class MaxWeightProposalSelector : ProposalSelector {
    override fun invoke(proposals: List<Proposal>): List<Proposal> =
        proposals.sortedByDescending { it.weight }
}
