package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.engine.model.Proposal

/**
 * Cheapest proposal first, by the unified price; proposals of the same price are ordered by
 * samePriceSelector.
 */
class MinPriceProposalSelector(
    private val samePriceSelector: ProposalSelector,
) : ProposalSelector {

    override fun invoke(proposals: List<Proposal>): List<Proposal> =
        proposals
            .groupBy { it.unifiedPrice.value }
            .toSortedMap()
            .values
            .flatMap { samePrice -> if (samePrice.size > 1) samePriceSelector(samePrice) else samePrice }
}
