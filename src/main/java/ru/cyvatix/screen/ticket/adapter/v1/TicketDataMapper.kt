/*
 * Turns a search Proposal and screen context into TicketData. Segments go to the itinerary mapper,
 * and every offer goes through mapOffer: the main offer, the optional baggage offer and each entry
 * of the nested offers map. mapOffer recovers the offer's group key and code by searching the
 * proposal's offers map. It then hands them to the offer mapper with the charter flag, passengers
 * and the first flight's operating carrier. The airport map is passed through the extractor, while
 * the schedule, upsales and selected type are copied as given.
 */
package ru.cyvatix.screen.ticket.adapter.v1

import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.shared.searchparams.SearchParams
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.firstFlight
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItineraryMapper
import ru.cyvatix.screen.ticket.adapter.v1.offer.TicketOfferMapper
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportsExtractor
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

class TicketDataMapper(
    private val ticketItineraryMapper: TicketItineraryMapper,
    private val ticketOfferMapper: TicketOfferMapper,
    private val airportsExtractor: AirportsExtractor,
) {
    fun map(
        ticket: Proposal,
        selectedOfferType: TicketOfferType,
        directsSchedule: TicketDirectsSchedule?,
        upsales: List<TicketUpsale>?,
        airports: Map<String, AirportData>,
        searchParams: SearchParams,
    ): TicketData {
        val passengers = searchParams.passengers
        // A proposal without a main offer makes error throw IllegalStateException, while a missing
        // baggage offer just leaves baggageOffer null. allOffers walks groups, then codes, in the
        // maps' iteration order and maps each entry separately, so the main and baggage offers are
        // mapped again there if they also sit in the map.
        return TicketData(
            sign = ticket.sign,
            itinerary = ticketItineraryMapper.map(ticket.segments),
            mainOffer = mapOffer(
                ticket,
                ticket.mainOffer ?: error("No main offer for ticket ${ticket.sign} found"),
                passengers,
            ),
            baggageOffer = ticket.baggageOffer?.let { mapOffer(ticket, it, passengers) },
            selectedOfferType = selectedOfferType,
            allOffers = ticket.offers.values.map { offersMap ->
                offersMap.values.map { offer ->
                    mapOffer(ticket, offer, passengers)
                }
            }.flatten(),
            directsSchedule = directsSchedule,
            upsales = upsales,
            airports = airportsExtractor.invoke(ticket, airports),
        )
    }

    // Offers are grouped by gate id, and inside each group keyed by offer code
    private fun mapOffer(proposal: Proposal, offer: Offer, passengers: Passengers): TicketOffer {
        // Matching uses equals, so if equal offers sit in several groups, the first group in
        // iteration order wins. An offer found in no group throws IllegalStateException.
        val offerGroup = proposal.offers.entries.find { offerGroup ->
            offerGroup.value.containsValue(offer)
        } ?: error("Can't find offer $offer")
        val offerGroupCode = offerGroup.key
        // Within the chosen group the code is found the same way. For example, group {"a": X, "b":
        // Y} with offer Y gives code "b".
        val offerCode = offerGroup.value.entries.find { it.value == offer }?.key
            ?: error("Can't find offer code for $offer")
        return ticketOfferMapper.map(
            offer,
            proposal.isCharter(),
            offerGroupCode,
            offerCode,
            passengers,
            proposal.firstFlight.operatingCarrier,
        )
    }
}
