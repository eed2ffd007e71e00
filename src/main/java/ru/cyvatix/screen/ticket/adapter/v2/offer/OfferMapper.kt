/*
 * Turns one proposal into a TicketOffer, copying the id, prices and order id directly and
 * delegating gate, baggage and charter detection to injected collaborators.
 */
package ru.cyvatix.screen.ticket.adapter.v2.offer

import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.screen.ticket.adapter.v2.baggage.BaggageMapper
import ru.cyvatix.screen.ticket.adapter.v2.usecase.IsProposalCharterUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer

class OfferMapper(
    private val baggageMapper: BaggageMapper,
    private val gateInfoMapper: GateInfoMapper,
    private val isProposalCharter: IsProposalCharterUseCase,
) {

    /**
     * Throws through GateInfoMapper when the proposal's gate is absent from the gates map; baggage
     * is derived from the proposal's minBaggage alone.
     */
    operator fun invoke(proposal: Proposal, gates: Map<GateId, Gate>) =
        TicketOffer(
            offerCode = proposal.id.origin,
            gateInfo = gateInfoMapper(proposal, gates),
            unifiedPrice = proposal.unifiedPrice,
            originPrice = proposal.originPrice,
            baggage = baggageMapper(proposal.minBaggage),
            isCharter = isProposalCharter(proposal),
            orderId = proposal.orderId,
        )
}
