/*
 * RecyclerView adapter that draws each schedule item as a card and passes the tapped item's
 * ticketSign to onItemClick. The card's drawable, tint, margins, elevation and text colours are
 * worked out in bind from two things: whether the holder's position equals selectedPosition, and
 * the item's price state. items and selectedPosition are plain vars that are read only at bind
 * time, so a caller that changes them has to notify the adapter before the change shows. The first
 * and last cards get edge-shaped drawables that are picked by layout direction, the middle ones a
 * shared drawable, and a selected card is always drawn as a standalone card.
 */
package ru.cyvatix.screen.ticket.presentation.widget.schedule

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.ui.utils.kotlin.isRtl
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_schedule_item.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.HIGH_PRICE
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.LOW_PRICE
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.SAME_PRICE
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.UNAVAILABLE

class FlightsScheduleAdapter(
    private val onItemClick: (ticketSign: String) -> Unit
) : RecyclerView.Adapter<FlightsScheduleAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by the caller, and assigning it notifies nothing; getItemCount and the
     * edge-shape checks in bind read its size.
     */
    var items: List<ScheduleItemViewModel> = listOf()
    /**
     * Starts at -1 so that no card is selected; bind compares it with the holder's
     * adapterPosition.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false so that RecyclerView attaches the view itself; the inflated view
        // gets the parent's RecyclerView.LayoutParams, which the cast in bind relies on.
        val view = inflater.inflate(R.layout.item_ticket_segment_schedule_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Resolved once for each holder and reused on every rebind.
         */
        private val selectedMargin = containerView.resources.getDimensionPixelSize(R.dimen.ticket_schedule_selected_margin)
        private val defaultElevation = containerView.resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()
        /**
         * Under RTL the start and end drawables swap, so the rounded edge of the first card still
         * faces the start side of the list.
         */
        private val startBackgroundRes: Int = if (itemView.isRtl()) R.drawable.bg_card_default_right else R.drawable.bg_card_default_left
        private val endBackgroundRes: Int = if (itemView.isRtl()) R.drawable.bg_card_default_left else R.drawable.bg_card_default_right

        fun bind(item: ScheduleItemViewModel) {

            // Uses adapterPosition rather than the bind argument, so the selection check and the
            // edge checks below share one position source.
            val isSelected = adapterPosition == selectedPosition

            // Example with three items and none selected: position 0 gets startBackgroundRes, 1
            // gets middle and 2 gets endBackgroundRes; a selected card or a lone item gets the
            // single drawable.
            val backgroundRes = when {
                isSelected -> R.drawable.bg_card_default_single
                itemCount == 1 -> R.drawable.bg_card_default_single
                adapterPosition == 0 -> startBackgroundRes
                adapterPosition == itemCount - 1 -> endBackgroundRes
                else -> R.drawable.bg_card_default_middle
            }

            val backgroundTintRes = if (isSelected) R.color.ticket_details_schedule_item_accent_background else R.color.result_item_background

            val timeColorRes = when {
                isSelected -> R.color.ticket_details_schedule_item_selected_time
                item.state == UNAVAILABLE -> R.color.ticket_details_schedule_item_unavailable
                else -> R.color.text_primary
            }

            // The else branch covers LOW_PRICE and HIGH_PRICE, which show the item's own priceDiff
            // text.
            val priceDiffText = when {
                isSelected -> itemView.getString(R.string.ticket_details_schedule_item_selected)
                item.state == UNAVAILABLE -> itemView.getString(R.string.ticket_details_schedule_item_unavailable)
                item.state == SAME_PRICE -> itemView.getString(R.string.ticket_details_schedule_item_same_price)
                else -> item.priceDiff
            }

            // The else branch is reached by SAME_PRICE and by any other state.
            val labelColorRes = when {
                isSelected -> R.color.ticket_details_schedule_item_selected_label
                item.state == UNAVAILABLE -> R.color.ticket_details_schedule_item_unavailable
                item.state == LOW_PRICE -> R.color.ticket_details_schedule_item_price_low
                item.state == HIGH_PRICE -> R.color.ticket_details_schedule_item_price_high
                else -> R.color.ticket_details_schedule_item_price_same
            }

            itemView.setBackgroundResource(backgroundRes)
            itemView.backgroundTintList = ColorStateList.valueOf(itemView.getColor(backgroundTintRes))

            // Margins are set on every bind, zero included, because holders are recycled and a
            // card that was selected before would otherwise keep its inset.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            val margin = if (isSelected) selectedMargin else 0
            layoutParams.setMargins(margin, margin, margin, margin)
            itemView.layoutParams = layoutParams

            // One pixel above the default lifts the selected card over its neighbours.
            itemView.elevation = if (isSelected) defaultElevation + 1 else defaultElevation

            // A new listener is set on each bind so that it captures the item currently bound, not
            // the one from an earlier use of the holder.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onItemClick.invoke(item.ticketSign)
                }
            })

            flightTime.text = String.format(item.time)
            flightTime.setTextColor(itemView.getColor(timeColorRes))
            priceDiff.text = priceDiffText
            priceDiff.setTextColor(itemView.getColor(labelColorRes))
        }
    }
}
