/*
 * Adapter delegate that shows a TicketSegmentScheduleItem as a FlightsScheduleView list and
 * forwards user actions to a Listener. The delegate inflates the row and hands binding to its
 * ViewHolder. The holder registers its click and scroll callbacks once, when it is created. Each
 * bind stores the current item in selectedItem, and the callbacks read that field. As a result, a
 * recycled holder always reports the scheduleType and selectedPosition of the item it last bound.
 * Events that arrive before any bind are dropped.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_schedule.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem
import ru.cyvatix.screen.ticket.presentation.widget.FlightsScheduleView

class TicketSegmentScheduleDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<TicketSegmentScheduleItem, TicketItem, TicketSegmentScheduleDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean {
        return item is TicketSegmentScheduleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_segment_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: TicketSegmentScheduleItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial updates included, resets the schedule list
        // and its selected position.
        viewHolder.bind(item)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Callbacks are attached here rather than in bind, so recycling never stacks extra
         * listeners on the same view.
         */
        init {
            (flightsList as FlightsScheduleView).setItemClickListener { ticketSign ->
                selectedItem?.let { item ->
                    listener.onDirectScheduleFlightClick(ticketSign, item.scheduleType, item.selectedPosition)
                }
            }

            (flightsList as FlightsScheduleView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Only the change into DRAGGING is reported, so each user drag triggers
                        // one call; settling and idle transitions do nothing.
                        RecyclerView.SCROLL_STATE_DRAGGING -> selectedItem?.let { item ->
                            listener.onDirectScheduleScroll(item.scheduleType)
                        }
                    }
                }
            })
        }

        /**
         * This initializer runs after the init block, but the callbacks read the field only on
         * later events. By then bind has set it.
         */
        private var selectedItem: TicketSegmentScheduleItem? = null

        fun bind(item: TicketSegmentScheduleItem) {
            selectedItem = item

            (flightsList as FlightsScheduleView).setItems(item.scheduleItems, item.selectedPosition)
        }
    }

    /**
     * The type passed to both methods comes from the bound item and identifies which schedule list
     * the event came from.
     */
    interface Listener {
        fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType)
        fun onDirectScheduleFlightClick(
            ticketSign: String,
            type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
            itemPosition: Int
        )
    }
}
