/*
 * Two carrier-specific row variants that share the carrier code and name; an Offer adds an offer
 * code and a price string. The data classes override both shared fields, so equals compares them.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

sealed class TicketDowngradedGateItem(
    open val carrierIata: String,
    open val carrierName: String
) : TicketItem {
    data class Warning(
        override val carrierIata: String,
        override val carrierName: String
    ) : TicketDowngradedGateItem(carrierIata, carrierName)

    data class Offer(
        val offerCode: String,
        val price: String,
        override val carrierIata: String,
        override val carrierName: String
    ) : TicketDowngradedGateItem(carrierIata, carrierName)
}
