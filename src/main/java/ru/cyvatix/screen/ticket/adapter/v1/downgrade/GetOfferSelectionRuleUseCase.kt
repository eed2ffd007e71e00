/*
 * Chooses the rule that decides which offer is shown. When downgrade options exist, it prefers
 * their gates in the order they are listed and falls back to minimum price. Otherwise it uses
 * minimum price alone.
 */
package ru.cyvatix.screen.ticket.adapter.v1.downgrade

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import ru.cyvatix.core.search.processing.offerselectionrule.GatesDowngradeRule
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule

class GetOfferSelectionRuleUseCase(
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase
) {

    /**
     * The gates' order is kept, so the first gate's origin gets top priority. Null options skip
     * straight to DEFAULT_RULE.
     */
    operator fun invoke(): OfferSelectionRule =
        getGatesDowngradeOptions()?.let { downgradeOptions ->
            GatesDowngradeRule(
                gateIdsPriorityToShow = downgradeOptions.gates.map { it.origin },
                fallbackRule = DEFAULT_RULE
            )
        } ?: DEFAULT_RULE

    private companion object {
        val DEFAULT_RULE = MinPriceRule
    }
}
