/*
 * Renders the buy row of the ticket list for TicketBuyItem entries in an AdapterDelegates adapter.
 * isForViewType selects this delegate, onCreateViewHolder inflates item_ticket_buy, and the holder
 * attaches the button handler once, so a press on buyTicketButton goes through
 * MonkeySafeClickListener to the constructor's listener.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.synthetic.main.item_ticket_buy.view.buyTicketButton
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketBuyItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

/**
 * The listener is reached from each ViewHolder because that class is inner, so one listener serves
 * every buy row this delegate creates.
 */
class TicketBuyDelegate(val listener: TicketBuyItemListener) :
    AbsListItemAdapterDelegate<TicketBuyItem, TicketItem, TicketBuyDelegate.ViewHolder>() {

    interface TicketBuyItemListener {
        fun onBuyClicked()
    }

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean {
        return item is TicketBuyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_ticket_buy, parent, false)
        )

    /**
     * Empty body: nothing from the item is read, so every buy row looks the same and keeps the
     * click wiring set at creation.
     */
    override fun onBindViewHolder(
        item: TicketBuyItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.buyTicketButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onBuyClicked()
                }
            })
        }
    }
}
