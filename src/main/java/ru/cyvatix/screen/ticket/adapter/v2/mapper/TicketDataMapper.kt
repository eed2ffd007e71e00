/*
 * Builds the ticket screen's TicketData from a search-engine Ticket by handing work to three
 * injected mappers. The itinerary segments come from the ticket and the airport map. Each proposal
 * becomes an offer through OfferMapper with the shared gates map. Alternative tickets become
 * upsale entries through UpsaleMapper. Because every offer uses the same gates map, one proposal
 * with an unknown gate makes the whole call throw. The directs schedule and the selected offer
 * type pass through unchanged.
 */
package ru.cyvatix.screen.ticket.adapter.v2.mapper

import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.ItineraryMapper
import ru.cyvatix.screen.ticket.adapter.v2.offer.OfferMapper
import ru.cyvatix.screen.ticket.adapter.v2.upsale.mapper.UpsaleMapper
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

class TicketDataMapper(
    private val itineraryMapper: ItineraryMapper,
    private val offerMapper: OfferMapper,
    private val upsaleMapper: UpsaleMapper,
) {

    operator fun invoke(
        ticket: Ticket,
        selectedOfferType: TicketOfferType,
        airports: Map<LocationIata, Airport>,
        gates: Map<GateId, Gate>,
        directsSchedule: TicketDirectsSchedule?,
        upsales: List<Ticket>?,
    ): TicketData {
        val itinerary: List<ItinerarySegment> =
            itineraryMapper(
                ticket = ticket,
                airports = airports,
            )

        // The main offer is always mapped; the baggage offer stays null when the ticket has no
        // baggage proposal.
        val mainOffer = mapToOffer(ticket.proposals.main, gates)
        val baggageOffer = ticket.proposals.baggage?.let { mapToOffer(it, gates) }
        val offers = ticket.proposals.all.map {
            mapToOffer(it, gates)
        }
        // Null upsales stay null instead of becoming an empty list, and each upsale is priced
        // against this ticket under the selected offer type.
        val mappedUpsales: List<TicketUpsale>? = upsales?.map {
            upsaleMapper(
                target = ticket,
                upsale = it,
                selectedOfferType = selectedOfferType,
            )
        }

        // The airport list follows the map's iteration order.
        return TicketData(
            sign = ticket.signature,
            itinerary = itinerary,
            mainOffer = mainOffer,
            baggageOffer = baggageOffer,
            selectedOfferType = selectedOfferType,
            allOffers = offers,
            directsSchedule = directsSchedule,
            upsales = mappedUpsales,
            airports = airports.values.toList()
        )
    }

    /**
     * Main, baggage and all-offer mapping go through this one path, so they share the same gates
     * lookup.
     */
    private fun mapToOffer(
        proposal: Proposal,
        gates: Map<GateId, Gate>,
    ): TicketOffer =
        offerMapper(
            proposal = proposal,
            gates = gates,
        )
}
