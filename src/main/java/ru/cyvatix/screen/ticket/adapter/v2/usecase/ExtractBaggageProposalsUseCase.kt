/*
 * Keeps only proposals whose minimum baggage is Included; empty input gives an empty list.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase

import cyvatix.flights.search.engine.model.Baggage
import cyvatix.flights.search.engine.model.Proposal

class ExtractBaggageProposalsUseCase {
    operator fun invoke(proposals: List<Proposal>): List<Proposal> {
        return proposals.filter { it.minBaggage is Baggage.Included }
    }
}
