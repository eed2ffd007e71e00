/*
 * Shows one padded TextView row per label in items and reports a tapped row's position through
 * ItemClickListener; nothing here changes the list after construction, so positions index straight
 * into items.
 */
package cyvatix.common.devsettings.dialogs

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The dialog showroom's rows: one label per dialog; a tap reports the row's position.
 */
class DialogListAdapter(
    private val items: List<String>,
    private val listener: ItemClickListener,
) : RecyclerView.Adapter<DialogListAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        // Turns 16 dp into pixels, e.g. 16 × 2.0 = 32 px at density 2, truncated by toInt.
        val padding = (16 * density).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
        holder.textView.setOnClickListener {
            // Reads the position at tap time, so a moved row reports where it is now; NO_POSITION
            // sends nothing.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(listener::onItemClick)
        }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
