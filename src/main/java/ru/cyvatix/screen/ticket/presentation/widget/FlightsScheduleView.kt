package ru.cyvatix.screen.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel
import ru.cyvatix.screen.ticket.presentation.widget.schedule.FlightsScheduleAdapter

/**
 * Horizontal strip of direct flights of one segment (the schedule block of the ticket screen).
 * A click reports the ticket sign of the item; the selected item is the one the ticket shows now.
 */
class FlightsScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var itemClickListener: ((ticketSign: String) -> Unit)? = null

    // Clicks go through the listener field, so a listener set after the adapter is created is
    // still reached.
    private val scheduleAdapter = FlightsScheduleAdapter { ticketSign -> itemClickListener?.invoke(ticketSign) }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = scheduleAdapter
    }

    fun setItemClickListener(listener: (ticketSign: String) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Replaces the whole list and scrolls so the selected item is visible; a negative position
     * selects nothing and keeps the scroll position.
     */
    fun setItems(items: List<ScheduleItemViewModel>, selectedPosition: Int) {
        scheduleAdapter.items = items
        scheduleAdapter.selectedPosition = selectedPosition
        scheduleAdapter.notifyDataSetChanged()
        if (selectedPosition in items.indices) {
            scrollToPosition(selectedPosition)
        }
    }
}
