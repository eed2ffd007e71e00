/*
 * Renders one selectable ticket variant row in a RecyclerView built with the adapterdelegates
 * library and reports taps through SapsanVariantsListener. The delegate claims only
 * SapsanVariantItem entries from a SapsanItem list, inflates the row layout and hands each item to
 * its inner ViewHolder. Binding sets the click handler, the duration, price and time texts, and
 * the selected state. The selected state shown comes only from the item's selected flag, and a tap
 * only passes ticketSign to the listener.
 */
package ru.cyvatix.screen.sapsanticket.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.sapsanticket.model.SapsanItem
import ru.cyvatix.screen.sapsanticket.model.SapsanVariantItem
import ru.cyvatix.utils.PriceUtil

class SapsanTicketVariantDelegate(
    val listener: SapsanVariantsListener,
) : AbsListItemAdapterDelegate<SapsanVariantItem, SapsanItem, SapsanTicketVariantDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.sapsan_variant_view_item, parent, false))

    /**
     * Other SapsanItem types, such as itinerary rows, fall through to other delegates.
     */
    override fun isForViewType(item: SapsanItem, items: MutableList<SapsanItem>, position: Int): Boolean {
        return item is SapsanVariantItem
    }

    override fun onBindViewHolder(item: SapsanVariantItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Declared inner so click handlers can reach the delegate's listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SapsanVariantItem) {
            // A new handler is set on each bind, so a recycled row reports the ticket of the item
            // it now shows.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onTicketSelected(item.ticketSign)
                }
            })

            // Minutes are split into hours and remainder: 135 gives 2 and 15.
            itemView.findViewById<TextView>(R.id.durationTextView).text = String.format(
                itemView.resources.getString(R.string.sapsan_duration_format),
                item.durationInMinutes / 60,
                item.durationInMinutes % 60,
            )
            itemView.findViewById<TextView>(R.id.priceTextView).text = PriceUtil.formatPriceWithCurrency(item.price, item.passengersCount)
            itemView.findViewById<TextView>(R.id.timeTextView).text = itemView.context.getString(
                R.string.sapsan_departure_arrival_time,
                item.departureTime,
                item.arrivalTime,
            )

            // Both flags are set on every bind, true or false, so a recycled view never keeps the
            // previous row's selection.
            itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = item.selected
            itemView.isSelected = item.selected
        }
    }

    interface SapsanVariantsListener {
        fun onTicketSelected(ticketSign: String)
    }
}
