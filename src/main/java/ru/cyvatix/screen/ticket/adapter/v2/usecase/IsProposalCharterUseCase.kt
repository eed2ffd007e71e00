/*
 * A proposal counts as charter if any tariff is.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase

import cyvatix.flights.search.engine.model.Proposal

class IsProposalCharterUseCase {
    operator fun invoke(proposal: Proposal): Boolean =
        proposal.tariffs.values.any { it.isCharter }
}
