/*
 * Row for one tariff of a seller, with outbound and optional return terms, baggage tables and a
 * price. areBaggageInfosValid reads its baggage fields. proposalId takes no part in either
 * comparison.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.BaggageInfo
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.ui.base.Item

class SellerTariffItem(
    val proposalId: String,
    private val toTerms: List<TicketProposalsFlightTermDTO>,
    val fromTerms: List<TicketProposalsFlightTermDTO>,
    val toBaggageInfo: BaggageInfo,
    val fromBaggageInfo: BaggageInfo?,
    val price: String,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SellerTariffItem) return false
        // Content covers baggage and price, so a price change updates the existing row.
        return toBaggageInfo == newItem.toBaggageInfo &&
            fromBaggageInfo == newItem.fromBaggageInfo &&
            price == newItem.price
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SellerTariffItem) return false
        // Identity depends on both term lists, so changing any term yields a different row.
        return toTerms == newItem.toTerms && fromTerms == newItem.fromTerms
    }

    companion object {
        val layoutRes = R.layout.ta_item_seller_tariff
    }
}
