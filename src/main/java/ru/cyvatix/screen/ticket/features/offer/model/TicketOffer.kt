/*
 * Immutable holder for one purchasable ticket offer: the gate selling it, its unified and origin
 * prices, optional baggage, a charter flag and the order id.
 */
package ru.cyvatix.screen.ticket.features.offer.model

import cyvatix.search.shared.modelids.OrderId
import cyvatix.shared.price.Price
import ru.cyvatix.screen.ticket.domain.model.GateInfo
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage

data class TicketOffer(
    val offerCode: String?,
    val gateInfo: GateInfo,
    val unifiedPrice: Price,
    val originPrice: Price?,
    val baggage: TicketBaggage?,
    val isCharter: Boolean,
    val orderId: OrderId
)
