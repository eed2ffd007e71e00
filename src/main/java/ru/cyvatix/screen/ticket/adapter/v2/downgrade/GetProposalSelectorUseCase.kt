/*
 * Chooses the selector that picks a ticket's proposal. When gates-downgrade options are available,
 * a downgrade-aware selector wraps the default one; otherwise the default is used directly. The
 * default picks the lowest price and breaks price ties by maximum weight.
 */
package ru.cyvatix.screen.ticket.adapter.v2.downgrade

import cyvatix.flights.search.engine.processing.proposalselector.GatesDowngradeProposalSelector
import cyvatix.flights.search.engine.processing.proposalselector.MaxWeightProposalSelector
import cyvatix.flights.search.engine.processing.proposalselector.MinPriceProposalSelector
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector
import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase

internal class GetProposalSelectorUseCase(
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase
) {

    private fun getSamePriceSelector(): ProposalSelector {
        return MaxWeightProposalSelector()
    }

    private fun getDefaultSelector(): ProposalSelector {
        return MinPriceProposalSelector(
            samePriceSelector = getSamePriceSelector()
        )
    }

    operator fun invoke(): ProposalSelector {
        // The first destructured component of the options result feeds the downgrade selector, and
        // a null result falls through to the default. Each call builds new selector instances.
        return getGatesDowngradeOptions()?.let { (downgradeOptions) ->
            GatesDowngradeProposalSelector(
                gatesWithDowngradeOptions = downgradeOptions,
                defaultSelector = getDefaultSelector(),
            )
        } ?: getDefaultSelector()
    }
}
