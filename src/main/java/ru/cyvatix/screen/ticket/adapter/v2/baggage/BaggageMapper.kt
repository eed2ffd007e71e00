/*
 * Converts a search-engine baggage value into the ticket screen's baggage model, handing only the
 * included case to IncludedBaggageMapper for its detailed figures.
 */
package ru.cyvatix.screen.ticket.adapter.v2.baggage

import cyvatix.flights.search.engine.model.Baggage as AviaBaggage
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage

class BaggageMapper(
    private val includedBaggageMapper: IncludedBaggageMapper
) {

    operator fun invoke(baggage: AviaBaggage): TicketBaggage {
        // The when is exhaustive with no else branch, so a new engine baggage subtype stops
        // compilation until it is mapped here.
        return when (baggage) {
            is AviaBaggage.NotIncluded -> TicketBaggage.NotIncluded
            is AviaBaggage.Unknown -> TicketBaggage.Unavailable
            is AviaBaggage.Included -> TicketBaggage.Included(
                baggage = includedBaggageMapper(baggage)
            )
        }
    }
}
