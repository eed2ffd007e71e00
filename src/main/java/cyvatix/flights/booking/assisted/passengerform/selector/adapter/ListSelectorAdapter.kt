package cyvatix.flights.booking.assisted.passengerform.selector.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R

/**
 * A plain list of choices; a tap reports the index of the chosen item.
 */
class ListSelectorAdapter(
    private val items: List<String>,
    private val itemClickListener: (index: Int) -> Unit
) : RecyclerView.Adapter<ListSelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_assisted_booking_list_selector, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
        holder.itemView.setOnClickListener {
            // The holder may have moved since binding, so the current position is reported.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) itemClickListener(index)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.listSelectorItemTextView)
    }
}
