/*
 * Adapter delegate that shows a FilterNote as two stacked TextViews, a 16sp title over a 14sp
 * body, in a full-width vertical layout built in code.
 */
package cyvatix.flights.search.filters.presentation.common

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * A note in the filters list: a title and an explanation below it.
 */
class FiltersNoteDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FilterNote, FiltersListItem, FiltersNoteDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FilterNote

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        // 16dp in pixels, truncated: at density 2.0 this is 32 px on the left and right, and half
        // of it, 16 px, at the top and bottom.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { textSize = 16f }
        val body = TextView(context).apply { textSize = 14f }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(title)
            addView(body)
        }
        // The holder keeps both TextViews, so binding needs no view lookups.
        return ViewHolder(layout, title, body)
    }

    /**
     * Binding only swaps the two texts; the views are built once per holder and reused for every
     * item it shows.
     */
    override fun onBindViewHolder(item: FiltersListItem.FilterNote, holder: ViewHolder, payloads: List<Any>) {
        holder.title.text = item.title
        holder.body.text = item.body
    }

    class ViewHolder(view: LinearLayout, val title: TextView, val body: TextView) : RecyclerView.ViewHolder(view)
}
