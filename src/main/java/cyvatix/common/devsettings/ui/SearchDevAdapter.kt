/*
 * Lists one selectable text row per element of metaData, headed by a number counted from 1 and
 * followed by the element's key/value pairs in key order.
 */
package cyvatix.common.devsettings.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.core.debug.MetaInf

/**
 * One row per search chunk: its number and the server's meta information, one "key: value" per
 * line.
 */
class SearchDevAdapter(
    private val metaData: List<MetaInf>,
) : RecyclerView.Adapter<SearchDevAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = (parent.resources.displayMetrics.density * 16).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // Half the side padding above and below, e.g. 32 px at the sides and 16 px at top and
            // bottom at density 2.
            setPadding(padding, padding / 2, padding, padding / 2)
            // Lets the shown values be selected and copied.
            setTextIsSelectable(true)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val metaInf = metaData[position]
        holder.textView.text = buildString {
            // Positions start at 0, so the first row is headed Chunk #1.
            append("Chunk #").append(position + 1)
            // Sorting makes the line order stable between binds, e.g. keys b and a print a first.
            metaInf.toSortedMap().forEach { (key, value) -> append('\n').append(key).append(": ").append(value) }
        }
    }

    override fun getItemCount(): Int = metaData.size

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
