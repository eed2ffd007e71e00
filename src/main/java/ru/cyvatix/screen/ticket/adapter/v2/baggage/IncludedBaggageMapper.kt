/*
 * Builds the ticket-side Baggage for included baggage by copying count and per-piece weight,
 * deriving the total weight, and filling length, width and height only when the dimensions come as
 * separate units.
 */
package ru.cyvatix.screen.ticket.adapter.v2.baggage

import ru.cyvatix.screen.ticket.features.baggage.domain.model.Baggage
import cyvatix.flights.search.engine.model.Baggage as AviaBaggage

class IncludedBaggageMapper {

    operator fun invoke(baggage: AviaBaggage.Included): Baggage {
        val weight = baggage.weight?.toDouble()
        // Null when the weight is unknown; for example, weight 23 with count 2 gives 46.0.
        val totalWeight = weight?.times(baggage.count)

        return Baggage(
            count = baggage.count,
            weight = baggage.weight,
            totalWeight = totalWeight,
            length = (baggage.dimensions as? AviaBaggage.Included.Dimensions.Units)?.length,
            width = (baggage.dimensions as? AviaBaggage.Included.Dimensions.Units)?.width,
            height = (baggage.dimensions as? AviaBaggage.Included.Dimensions.Units)?.height,
            sumDimension = baggage.dimensions?.sum
        )
    }
}
