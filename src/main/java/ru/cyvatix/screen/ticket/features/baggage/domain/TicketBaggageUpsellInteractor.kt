/*
 * Works out the baggage upsell state of the current ticket and toggles it by changing which offer
 * type is selected. The ticket is fetched again on each read, so the state reflects whatever offer
 * selection was made last. Enabling selects the baggage offer and disabling selects the main one.
 */
package ru.cyvatix.screen.ticket.features.baggage.domain

import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggageUpsell
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.features.offer.usecase.SelectOfferTypeUseCase

class TicketBaggageUpsellInteractor(
    private val selectOfferType: SelectOfferTypeUseCase,
    private val getTicket: GetCurrentTicketUseCase
) {
    /**
     * An upsell applies only when the main offer has no baggage and a separate baggage offer
     * exists; in every other case the result is Unavailable.
     */
    val baggageUpsell: TicketBaggageUpsell get() {
        val firstOffer = getTicket().mainOffer
        val secondOffer = getTicket().baggageOffer

        return if (firstOffer.baggage is TicketBaggage.NotIncluded && secondOffer != null) {
            if (isUpsellEnabled()) {
                TicketBaggageUpsell.Added
            } else {
                // The extra price is the difference between the two offers, so a main price of 100
                // and a baggage price of 130 give 30.
                val extraPrice = secondOffer.unifiedPrice - firstOffer.unifiedPrice
                TicketBaggageUpsell.Available(extraPrice)
            }
        } else {
            TicketBaggageUpsell.Unavailable
        }
    }

    fun isUpsellEnabled(): Boolean {
        return getTicket().isBaggageSelected
    }

    fun switchBaggageUpsellState() {
        if (isUpsellEnabled()) {
            disableUpsell()
        } else {
            enableUpsell()
        }
    }

    fun enableUpsell() {
        selectOfferType(TicketOfferType.BAGGAGE)
    }

    fun disableUpsell() {
        selectOfferType(TicketOfferType.MAIN)
    }
}
