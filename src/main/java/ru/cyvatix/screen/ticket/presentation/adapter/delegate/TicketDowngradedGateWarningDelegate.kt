/*
 * Shows a downgraded-gate warning row: a message naming the carrier and that carrier's logo, with
 * no click handling. The delegate is chosen for TicketDowngradedGateItem.Warning entries and
 * inflates item_ticket_downgraded_gate_warning. Its holder's bind fills both views from the item
 * each time the row is bound.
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
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_warning.view.carrierLogoView
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_warning.view.warningMessageTextView
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

/**
 * Takes no listener because this row offers no action.
 */
class TicketDowngradedGateWarningDelegate :
    AbsListItemAdapterDelegate<TicketDowngradedGateItem.Warning, TicketItem, TicketDowngradedGateWarningDelegate.ViewHolder>() {

    override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean {
        return item is TicketDowngradedGateItem.Warning
    }

    public override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_ticket_downgraded_gate_warning,
            parent,
            false
        ))

    override fun onBindViewHolder(
        item: TicketDowngradedGateItem.Warning,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Both views are reassigned on every bind, so a recycled holder never keeps the previous
         * warning's carrier name or logo.
         */
        fun bind(item: TicketDowngradedGateItem.Warning) {
            // The carrier name is the only format argument passed to ticket_downgrade_warning.
            itemView.warningMessageTextView.text = itemView.getString(R.string.ticket_downgrade_warning, item.carrierName)
            // As in the offer row, the placeholder is always the plane one, whatever the carrier.
            itemView.carrierLogoView.setData(
                CarrierLogoMeta(
                    item.carrierIata,
                    getCarrierPlaceholderRes(VehicleType.PLANE)
                )
            )
        }
    }
}
