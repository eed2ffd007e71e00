/*
 * Builds the downgraded-gate list item for the current ticket, and prefers an offer item over a
 * warning item. getItem first tries getOfferItem. That yields an Offer only when the overridden
 * downgraded offer's forAll price is strictly below the selected offer's. Otherwise getWarningItem
 * yields a Warning for the selected offer if it came from the downgraded gate, and null if not.
 * Both mapping extensions require the gate's carrierIata and fail when it is missing.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.provider

import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.downgrade.GetOverriddenDowngradedOfferUseCase
import ru.cyvatix.screen.ticket.features.downgrade.IsSelectedOfferFromDowngradedGateUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import ru.cyvatix.screen.ticket.presentation.util.TicketPriceFormatter

class DowngradedGateItemProvider(
    private val getTicket: GetCurrentTicketUseCase,
    private val getOverriddenDowngradedOffer: GetOverriddenDowngradedOfferUseCase,
    private val isSelectedOfferFromDowngradedGate: IsSelectedOfferFromDowngradedGateUseCase,
    private val priceFormatter: TicketPriceFormatter
) {

    fun getItem(): TicketDowngradedGateItem? {
        return getOfferItem() ?: getWarningItem()
    }

    fun getWarningItem(): TicketDowngradedGateItem.Warning? {
        return if (isSelectedOfferFromDowngradedGate()) {
            getTicket().selectedOffer.toDowngradedGateWarning()
        } else {
            null
        }
    }

    fun getOfferItem(): TicketDowngradedGateItem.Offer? {
        val overriddenDowngradedOffer = getOverriddenDowngradedOffer()

        // Equal prices reject the offer: 100 against 100 gives null here, so getItem falls through
        // to the warning.
        return overriddenDowngradedOffer?.takeIf { downgradedOffer ->
            val selectedOffer = getTicket().selectedOffer

            downgradedOffer.unifiedPrice.forAll < selectedOffer.unifiedPrice.forAll
        }?.toDowngradedGateOffer()
    }

    fun TicketOffer.toDowngradedGateWarning(): TicketDowngradedGateItem.Warning {
        return TicketDowngradedGateItem.Warning(
            carrierIata = getCarrierIata(),
            carrierName = gateInfo.name.orEmpty()
        )
    }

    fun TicketOffer.toDowngradedGateOffer(): TicketDowngradedGateItem.Offer {
        return TicketDowngradedGateItem.Offer(
            offerCode = offerCode.orEmpty(),
            price = priceFormatter.format(unifiedPrice),
            carrierIata = getCarrierIata(),
            carrierName = gateInfo.name.orEmpty()
        )
    }

    fun TicketOffer.getCarrierIata(): String {
        // checkNotNull throws IllegalStateException with the gate id in its message, so a gate
        // without carrierIata breaks both the Warning and the Offer mapping.
        return checkNotNull(gateInfo.carrierIata) {
            "Carrier iata for gate ${gateInfo.id} must exist"
        }
    }
}
