/*
 * Displays one downgraded-gate offer in the ticket list: price, carrier name, carrier logo and a
 * buy button that reports the offer's code. onCreateViewHolder inflates
 * item_ticket_downgraded_gate_offer and passes the delegate's listener to the holder.
 * onBindViewHolder then calls bind, which fills every view from the Offer and replaces the
 * button's handler. The text comes from formatted string resources, with the item supplying only
 * the arguments.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.getCarrierPlaceholderRes
import cyvatix.flights.search.engine.model.VehicleType
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_offer.view.buyProposalButton
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_offer.view.carrierLogoView
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_offer.view.descriptionTextView
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_offer.view.proposalPriceTextView
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

class TicketDowngradedGateOfferDelegate(val listener: TicketDowngradeGatesItemListener) :
    AbsListItemAdapterDelegate<TicketDowngradedGateItem.Offer, TicketItem, TicketDowngradedGateOfferDelegate.ViewHolder>() {

    interface TicketDowngradeGatesItemListener {
        fun onDowngradedOfferBuyButtonClicked(offerCode: String)
    }

    public override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean {
        return item is TicketDowngradedGateItem.Offer
    }

    /**
     * ViewHolder is a nested, not inner, class, so it cannot see the delegate's listener and must
     * receive it here.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_ticket_downgraded_gate_offer,
            parent,
            false
        ), listener)

    override fun onBindViewHolder(
        item: TicketDowngradedGateItem.Offer,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View, val listener: TicketDowngradeGatesItemListener) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Runs on every bind, including after recycling, so each field set here is overwritten
         * from the new item and nothing from an earlier offer stays visible.
         */
        fun bind(item: TicketDowngradedGateItem.Offer) {
            itemView.proposalPriceTextView.text = itemView.getString(R.string.ticket_downgrade_title, item.price)
            itemView.descriptionTextView.text =
                itemView.getString(R.string.ticket_downgrade_subtitle, item.carrierName)
            itemView.buyProposalButton.text =
                itemView.getString(R.string.ticket_downgrade_buy_btn, item.carrierName)
            // The placeholder is always the plane one, whatever the carrier.
            itemView.carrierLogoView.setData(
                CarrierLogoMeta(
                    item.carrierIata,
                    getCarrierPlaceholderRes(VehicleType.PLANE)
                )
            )

            // The handler is set per bind rather than in init because it captures item.offerCode.
            // For example, a holder bound to offer "A" and then recycled for offer "B" reports
            // "B", since setOnClickListener replaces the earlier handler.
            itemView.buyProposalButton.setOnClickListener {
                listener.onDowngradedOfferBuyButtonClicked(item.offerCode)
            }
        }
    }
}
