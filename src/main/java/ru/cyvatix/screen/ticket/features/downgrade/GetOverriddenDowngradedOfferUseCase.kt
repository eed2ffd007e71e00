package ru.cyvatix.screen.ticket.features.downgrade

import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer

class GetOverriddenDowngradedOfferUseCase(
    private val getCheapestDowngradedOffer: GetCheapestDowngradedOfferUseCase,
    private val isSelectedOfferFromDowngradedGate: IsSelectedOfferFromDowngradedGateUseCase
) {

    /**
     * Returns the cheapest offer from a downgraded gate to override the current selection with,
     * or null when the selected offer already comes from a downgraded gate.
     */
    operator fun invoke(): TicketOffer? {
        // Skipping the lookup when the selected offer is already from a downgraded gate means an
        // existing selection is never replaced.
        return if (isSelectedOfferFromDowngradedGate()) {
            null
        } else {
            getCheapestDowngradedOffer()
        }
    }
}
