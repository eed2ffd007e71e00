/*
 * Describes an alternative ticket relative to the current one as a duration difference and a price
 * difference, both computed as upsale minus target.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.mapper

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.shared.price.Price
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

class UpsaleMapper {

    /**
     * Positive deltas mean the upsale is longer or dearer; the price delta takes forAll of the
     * unified-price difference as a Long.
     */
    operator fun invoke(
        target: Ticket,
        upsale: Ticket,
        selectedOfferType: TicketOfferType
    ) = TicketUpsale(
        ticketSign = upsale.signature,
        durationDelta = upsale.duration - target.duration,
        priceDelta = (upsale.getPrice(selectedOfferType) - target.getPrice(selectedOfferType)).forAll.toLong(),
    )

    // Non-main offer types require the ticket to have a baggage proposal
    private fun Ticket.getPrice(offerType: TicketOfferType): Price =
        if (offerType == TicketOfferType.MAIN) {
            proposals.main
        } else {
            // Throws IllegalArgumentException when either ticket lacks a baggage proposal.
            requireNotNull<Proposal>(proposals.baggage)
        }.unifiedPrice
}
