/*
 * Assembles the ticket screen's offer model from a legacy Offer and its booking context. Gate
 * details come from GateInfoMapper, and baggage comes from TicketBaggageMapper using the offer's
 * minimum baggage info.
 */
package ru.cyvatix.screen.ticket.adapter.v1.offer

import cyvatix.flights.search.legacymigrationutils.priceModel
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.search.shared.modelids.OrderId
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer

class TicketOfferMapper(
    private val baggageMapper: TicketBaggageMapper,
    private val gateInfoMapper: GateInfoMapper,
) {

    /**
     * Both prices are computed for passengers.paid only, not for every passenger. fareCode becomes
     * offerCode, and the order id is the offer URL's string form, so two offers with the same URL
     * get equal ids.
     */
    fun map(
        offer: Offer,
        isCharter: Boolean,
        gateId: String,
        fareCode: String,
        passengers: Passengers,
        firstFlightCarrier: String
    ): TicketOffer =
        TicketOffer(
            isCharter = isCharter,
            offerCode = fareCode,
            gateInfo = gateInfoMapper.map(gateId, firstFlightCarrier),
            unifiedPrice = offer.unifiedPriceModel(passengers.paid),
            originPrice = offer.priceModel(passengers.paid),
            baggage = baggageMapper.mapTicketBaggage(offer.minBaggageInfo),
            orderId = OrderId(offer.url.toString())
        )
}
