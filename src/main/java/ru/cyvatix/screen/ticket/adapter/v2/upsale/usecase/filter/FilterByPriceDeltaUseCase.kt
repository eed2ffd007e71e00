/*
 * Accepts a candidate whose price exceeds the target's by at most a share of the candidate's own
 * price. That share shrinks in tiers picked by perUnit, or by the price value when perUnit is
 * null.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.price

class FilterByPriceDeltaUseCase {
    operator fun invoke(target: Ticket, candidate: Ticket): Boolean =
        candidate.priceDeltaInRange(target)

    @Suppress("MagicNumber")
    fun Ticket.priceDeltaInRange(target: Ticket): Boolean {
        val dPrice = price.value - target.price.value
        val numberOfToUsers = price.perUnit ?: price.value
        // The tier bounds overlap, so exactly 5000 lands in this first branch.
        return if (numberOfToUsers >= 0.0 && numberOfToUsers <= 5000.0) {
            dPrice <= price.value
        } else if (numberOfToUsers >= 5000.0 && numberOfToUsers <= 10000.0) {
            // For example, price 8000 with no perUnit against a 7000 target gives 1000 ≤ 4000, so
            // it passes.
            dPrice <= price.value * 0.5
        } else if (numberOfToUsers >= 10000.0 && numberOfToUsers <= 20000.0) {
            dPrice <= price.value * 0.25
        } else if (numberOfToUsers >= 20000.0 && numberOfToUsers <= 40000.0) {
            dPrice <= price.value * 0.2
        } else {
            dPrice <= price.value * 0.15
        }
    }
}
