/*
 * Adapter delegate for a segment header. The title shows the departure and arrival cities through
 * an em-dash range template. The subtitle shows the ground duration, and it is hidden when the
 * duration is zero or less. Callers only need bind, which sets the title and then delegates to
 * setFlightTime.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_header.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentTitleItem
import ru.cyvatix.utils.StringUtils
import java.util.concurrent.TimeUnit

class TicketSegmentTitleDelegate :
    AbsListItemAdapterDelegate<TicketSegmentTitleItem, TicketItem, TicketSegmentTitleDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean {
        return item is TicketSegmentTitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_segment_header, parent, false)
        return ViewHolder(view)
    }

    /**
     * Payloads are ignored; each bind rewrites both texts.
     */
    override fun onBindViewHolder(item: TicketSegmentTitleItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: TicketSegmentTitleItem) {
            (titleText as TextView).text = itemView.context.getString(
                R.string.range_template_em_dash,
                item.departureCityName,
                item.arrivalCityName
            )

            setFlightTime(item)
        }

        /**
         * timeInTheWay is treated as minutes, because the threshold is TimeUnit.HOURS.toMinutes(1)
         * = 60. For example, 45 uses the short template with the raw number 45, while 90 uses the
         * long template with the StringUtils duration text. At 0 the text is still set, but the
         * view is hidden.
         */
        fun setFlightTime(item: TicketSegmentTitleItem) {
            val durationString = StringUtils.getDurationString(itemView.context, item.timeInTheWay)

            (subtitleText as TextView).text = when {
                item.isMoreHourDuration() ->
                    itemView.getString(R.string.ticket_duration_ground_long, durationString)
                else ->
                    itemView.getString(R.string.ticket_duration_ground_short, item.timeInTheWay)
            }

            (subtitleText as TextView).isVisible = item.timeInTheWay > 0
        }

        /**
         * This extension is declared inside the holder, so it can only be used here. Exactly 60
         * minutes already counts as long.
         */
        fun TicketSegmentTitleItem.isMoreHourDuration() =
            timeInTheWay >= TimeUnit.HOURS.toMinutes(1)
    }
}
