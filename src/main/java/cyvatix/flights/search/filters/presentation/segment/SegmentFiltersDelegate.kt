/*
 * Adapter delegate for the SegmentFiltersItem rows: each is a full-width 16sp TextView built in
 * code. On bind it shows the item's title and installs a click listener that passes the item's
 * index to the callback, so a tap leads to the filters of that segment.
 */
package cyvatix.flights.search.filters.presentation.segment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * One row per segment of a complex search; a tap opens the filters of that segment.
 */
class SegmentFiltersDelegate(private val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.SegmentFiltersItem, FiltersListItem, SegmentFiltersDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SegmentFiltersItem

    /**
     * The view is built without any item data; title and listener arrive at bind, since both
     * change from row to row.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            textSize = 16f
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: FiltersListItem.SegmentFiltersItem, holder: ViewHolder, payloads: List<Any>) {
        holder.title.text = item.title
        // The listener is replaced on every bind, so a recycled view reports the index of the item
        // it now shows, not the one it was created for.
        holder.title.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                callback.segmentClicked(item.index)
            }
        })
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    interface Callback {
        /**
         * Receives the index of the tapped row's item.
         */
        fun segmentClicked(segmentCount: Int)
    }
}
