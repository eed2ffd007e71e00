/*
 * Finds the cheapest offer on the current ticket that is sold by a gate listed in the downgrade
 * options. When baggage is selected, only offers with included baggage count. It returns null when
 * there are no downgrade options or no offer qualifies.
 */
package ru.cyvatix.screen.ticket.features.downgrade

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer

class GetCheapestDowngradedOfferUseCase(
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase,
    private val getTicket: GetCurrentTicketUseCase,
) {
    operator fun invoke(): TicketOffer? {
        val gatesDowngradeOptions = getGatesDowngradeOptions()
        return gatesDowngradeOptions
            ?.gates
            ?.let { gatesWithDowngrade ->
                val isBaggageSelected = getTicket().isBaggageSelected
                getTicket()
                    .allOffers
                    .filter { offer -> offer.gateInfo.id in gatesWithDowngrade }
                    .filter { offer ->
                        if (isBaggageSelected) {
                            offer.baggage is TicketBaggage.Included
                        } else {
                            true
                        }
                    }
                    .minByOrNull { offer -> offer.unifiedPrice.forAll }
            }
    }
}
