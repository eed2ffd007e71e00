/*
 * Reports whether the ticket's selected offer is sold by a gate listed in the downgrade options.
 */
package ru.cyvatix.screen.ticket.features.downgrade

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase

class IsSelectedOfferFromDowngradedGateUseCase(
    private val getTicket: GetCurrentTicketUseCase,
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase,
) {

    operator fun invoke(): Boolean {
        val gatesDowngradeOptions = getGatesDowngradeOptions()
        // The == true check turns null options or a null gates list into false.
        val isOfferInDowngradedGate = gatesDowngradeOptions?.gates
            ?.let { gates -> getTicket().selectedOffer.gateInfo.id in gates } == true
        return isOfferInDowngradedGate
    }
}
