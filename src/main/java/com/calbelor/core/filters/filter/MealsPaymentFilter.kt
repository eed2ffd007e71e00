/*
 * Filters hotels by the conditions of their offers. setUp derives from new results the options
 * that can be offered and prunes the picked set to them. toggle flips one option, and match needs
 * a single proposal that meets every picked option.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels with at least one offer that has every picked option ([params]): meals included, free
 * cancellation, pay later. [availableOptions] are those that some offer of the results has.
 */
class MealsPaymentFilter : FilterWithParams<GodHotel, Set<MealsPaymentFilter.Option>>(emptySet()) {

    override val tag: String = "meals_payment"

    var availableOptions: List<Option> = emptyList()
        private set

    fun setUp(hotels: List<GodHotel>) {
        val proposals = hotels.flatMap { it.proposals }
        // Keeps the enum's declaration order, so the options come as breakfast, refundable, pay
        // later whatever order the proposals came in.
        availableOptions = Option.values().filter { option -> proposals.any(option::matches) }
        state = if (availableOptions.isEmpty()) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE
        // Example: picked {REFUNDABLE, PAY_LATER}, with no pay-later proposal in the new results,
        // leaves {REFUNDABLE}.
        params = params.orEmpty().filterTo(mutableSetOf()) { it in availableOptions }
    }

    fun toggle(option: Option) {
        val current = params.orEmpty()
        params = if (option in current) current - option else current + option
    }

    override fun match(item: GodHotel): Double {
        val picked = params.orEmpty()
        if (picked.isEmpty()) return 1.0
        // All picked options must hold on the same proposal. With {BREAKFAST, REFUNDABLE}, a hotel
        // that has a breakfast-only offer and a separate refundable-only offer fails.
        return if (item.proposals.any { proposal -> picked.all { it.matches(proposal) } }) 1.0 else 0.0
    }

    enum class Option(val key: String) {
        BREAKFAST("breakfast") {
            // Any meal type other than NONE counts.
            override fun matches(proposal: Proposal) = proposal.options.mealType != Proposal.MealType.NONE
        },
        REFUNDABLE("refundable") {
            override fun matches(proposal: Proposal) = proposal.options.refundable
        },
        PAY_LATER("pay_later") {
            override fun matches(proposal: Proposal) = proposal.options.payLater
        };

        abstract fun matches(proposal: Proposal): Boolean
    }
}
