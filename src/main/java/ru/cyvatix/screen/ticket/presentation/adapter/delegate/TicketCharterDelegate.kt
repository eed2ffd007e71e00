/*
 * Shows the charter row of the ticket list for TicketCharterItem entries and reports taps to a
 * TicketDetailsCharterItemListener. Unlike the buy row, the whole inflated row is the click target
 * rather than a child button, and the handler is attached once, when the holder is created.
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
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketCharterItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

class TicketCharterDelegate(
    val listener: TicketDetailsCharterItemListener
) : AbsListItemAdapterDelegate<TicketCharterItem, TicketItem, TicketCharterDelegate.ViewHolder>() {

    interface TicketDetailsCharterItemListener {
        fun onCharterClicked()
    }

    override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean {
        return item is TicketCharterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_ticket_charter, parent, false)
        )
    }

    /**
     * Nothing is bound per item, so a recycled charter row needs no reset.
     */
    override fun onBindViewHolder(
        item: TicketCharterItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Setting the handler once in init is enough because onCharterClicked takes no
            // argument, so nothing item-specific has to be captured.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onCharterClicked()
                }
            })
        }
    }
}
