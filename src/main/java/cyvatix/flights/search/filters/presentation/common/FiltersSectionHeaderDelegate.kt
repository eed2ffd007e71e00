/*
 * Adapter delegate that shows a FilterSectionHeader as a single full-width 18sp TextView built in
 * code.
 */
package cyvatix.flights.search.filters.presentation.common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * The title of a section of the filters list.
 */
class FiltersSectionHeaderDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FilterSectionHeader, FiltersListItem, FiltersSectionHeaderDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FilterSectionHeader

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16dp in pixels on the left, top and right, and half of that below: at density 3.0
            // this is 48 px and 24 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding / 2)
            textSize = 18f
        })

    /**
     * Only the title text changes between binds.
     */
    override fun onBindViewHolder(item: FiltersListItem.FilterSectionHeader, holder: ViewHolder, payloads: List<Any>) {
        holder.title.text = item.title
    }

    /**
     * The TextView is the item view itself, so the holder needs no other references.
     */
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
