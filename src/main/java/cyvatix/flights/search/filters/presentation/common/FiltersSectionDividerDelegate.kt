/*
 * Adapter delegate that draws each FiltersSectionDivider as a plain full-width View with a fixed
 * height and background colour; the item carries nothing to show.
 */
package cyvatix.flights.search.filters.presentation.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * A thin line between sections of the filters list.
 */
class FiltersSectionDividerDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.FiltersSectionDivider, FiltersListItem, FiltersSectionDividerDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.FiltersSectionDivider

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(View(parent.context).apply {
            // 8dp in pixels, truncated toward zero: at density 2.75 this gives 22 px.
            val height = (8 * resources.displayMetrics.density).toInt()
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            setBackgroundColor(0x0F000000)
        })

    /**
     * Nothing to bind, because every divider looks the same.
     */
    override fun onBindViewHolder(item: FiltersListItem.FiltersSectionDivider, holder: ViewHolder, payloads: List<Any>) = Unit

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
