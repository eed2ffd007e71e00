package ru.cyvatix.screen.ticket.domain.model.internal

import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

// Falls back to the baggage offer when the main offer is not selected or missing
fun TicketData.getSelectedOffer(): TicketOffer =
    requireNotNull(mainOffer.takeIf { selectedOfferType == TicketOfferType.MAIN } ?: baggageOffer)
