/*
 * Bundles one ticket's itinerary, offers, schedule, upsales and airports, and derives the selected
 * offer from selectedOfferType.
 */
package ru.cyvatix.screen.ticket.domain.model

import cyvatix.shared.places.Airport
import ru.cyvatix.screen.ticket.domain.model.internal.getSelectedOffer
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

data class TicketData(
    val sign: String,
    val itinerary: List<ItinerarySegment>,
    val mainOffer: TicketOffer,
    val baggageOffer: TicketOffer?,
    val selectedOfferType: TicketOfferType,
    val allOffers: List<TicketOffer>,
    val directsSchedule: TicketDirectsSchedule?,
    val upsales: List<TicketUpsale>?,
    val airports: List<Airport>
) {
    /**
     * Computed once at construction, so copy() recomputes it; as a body property it is left out of
     * equals, hashCode and toString.
     */
    val selectedOffer = getSelectedOffer()
    /**
     * Unlike selectedOffer, this is re-evaluated on every access.
     */
    val isBaggageSelected get() = selectedOfferType == TicketOfferType.BAGGAGE
}
