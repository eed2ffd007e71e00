package cyvatix.flights.search.engine.internal.modeldelegate

import cyvatix.flights.search.engine.model.Baggage
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Tariff
import cyvatix.search.shared.modelids.OrderId

/**
 * The fewest seats left over the proposal's tariffs; null when no tariff tells.
 */
internal fun calculateAvailableSeatsCount(proposal: Proposal): Int? =
    proposal.tariffs.values.mapNotNull { tariff -> tariff.seatsAvailable }.minOrNull()

/**
 * A proposal is ordered at its gate by its id.
 */
internal fun createOrderId(proposal: Proposal): OrderId =
    OrderId(proposal.id.origin)

/**
 * The baggage that holds for the whole trip, i.e. the smallest over all tariffs.
 */
internal fun calculateMinBaggage(proposal: Proposal): Baggage =
    minOf(proposal.tariffs.values.map { tariff -> tariff.baggage })

internal fun calculateMinHandbags(proposal: Proposal): Baggage =
    minOf(proposal.tariffs.values.map(Tariff::handbags))

/**
 * Not included on any flight makes the whole trip not included; otherwise an unknown (or missing)
 * allowance on any flight, or no tariffs at all, makes it unknown. When every flight includes
 * baggage, the smallest count and the smallest weight hold, and the dimensions of that piece.
 */
private fun minOf(allowances: List<Baggage?>): Baggage {
    if (allowances.any { it is Baggage.NotIncluded }) return Baggage.NotIncluded
    val included = allowances.filterIsInstance<Baggage.Included>()
    if (included.isEmpty() || included.size < allowances.size) return Baggage.Unknown
    val smallest = included.minWith(
        compareBy<Baggage.Included> { it.count }
            .thenBy { it.weight ?: Double.MAX_VALUE }
            .thenBy { it.dimensions?.sum ?: Double.MAX_VALUE }
    )
    val weights = included.map { it.weight }
    return smallest.copy(
        weight = if (weights.any { it == null }) null else weights.filterNotNull().minOrNull()
    )
}
