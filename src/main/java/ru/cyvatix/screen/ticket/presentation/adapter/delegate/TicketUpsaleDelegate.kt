/*
 * Adapter delegate for a block of upsale offers. Each bind rebuilds the row's children: it creates
 * one UpsaleItemView per entry in item.upsales. A tap on an offer reports that offer's ticketSign
 * through TicketDetailsSaleUpItemListener.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketUpsalesItem
import ru.cyvatix.screen.ticket.presentation.widget.UpsaleItemView

class TicketUpsaleDelegate(
    val listener: TicketDetailsSaleUpItemListener
) : AbsListItemAdapterDelegate<TicketUpsalesItem, TicketItem, TicketUpsaleDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean {
        return item is TicketUpsalesItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_upsale_block, parent, false)
        return ViewHolder(view)
    }

    /**
     * Payloads are ignored, so every bind rebuilds all child views.
     */
    override fun onBindViewHolder(item: TicketUpsalesItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TicketUpsalesItem) {
            // The inflated root must be a ViewGroup; otherwise this cast throws.
            val rootView = itemView as ViewGroup
            // Holders are recycled, so the old children must be cleared first. Without this,
            // offers from earlier binds would pile up. An empty upsales list leaves the block with
            // no children.
            rootView.removeAllViews()
            item.upsales.forEach { upsale ->
                val view = UpsaleItemView.Factory.create(rootView)
                view.setUp(upsale)
                view.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        // The lambda captures this upsale, so each child view reports its own
                        // ticketSign.
                        listener.onUpsaleItemClicked(upsale.ticketSign)
                    }
                })

                rootView.addView(view)
            }
        }
    }

    /**
     * This is the only channel through which the block reports a selected offer.
     */
    interface TicketDetailsSaleUpItemListener {

        fun onUpsaleItemClicked(ticketSign: String)
    }
}
