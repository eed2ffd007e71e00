package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase

/**
 * Builds the selector the engine orders proposals with: the cheapest first, the heaviest among
 * equally priced ones, and the downgraded gates last when the remote config names any.
 */
class GetProposalSelectorUseCase(
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase
) {

    operator fun invoke(): ProposalSelector {
        val defaultSelector = MinPriceProposalSelector(samePriceSelector = MaxWeightProposalSelector())
        val downgradedGates = getGatesDowngradeOptions().gates
        return if (downgradedGates.isNotEmpty()) {
            GatesDowngradeProposalSelector(
                gatesWithDowngradeOptions = downgradedGates,
                defaultSelector = defaultSelector,
            )
        } else {
            defaultSelector
        }
    }
}
