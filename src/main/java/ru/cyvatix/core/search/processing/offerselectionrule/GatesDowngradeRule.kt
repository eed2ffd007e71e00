package ru.cyvatix.core.search.processing.offerselectionrule

import ru.cyvatix.core.search.`object`.Offer

/**
 * Offers of the downgraded gates ([gateIdsPriorityToShow]) are shown below the others: the
 * [fallbackRule] picks among the other gates' offers first, and only when there are none among
 * the downgraded gates' offers.
 */
class GatesDowngradeRule(
    private val gateIdsPriorityToShow: List<String>,
    private val fallbackRule: OfferSelectionRule,
) : OfferSelectionRule {

    override fun applyTo(offers: Map<String, Map<String, Offer>>?): Offer? {
        val notDowngraded = offers?.filterKeys { it !in gateIdsPriorityToShow }
        return fallbackRule.applyTo(notDowngraded?.takeIf { it.isNotEmpty() } ?: offers)
    }
}
