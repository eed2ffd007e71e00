/*
 * Adapter delegate for the duration rows of the filters list. It builds each DurationFilterView in
 * code, full width and as tall as its content, passes the item to setData on every bind, and calls
 * the view's dispose when RecyclerView recycles the holder.
 */
package cyvatix.flights.search.filters.presentation.duration

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the DurationFilterItem row to a [DurationFilterView]; the view follows its filter until the row is recycled.
 */
internal class DurationFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.DurationFilterItem, FiltersListItem, DurationFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.DurationFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(DurationFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    /**
     * Payloads are ignored, so a partial rebind still hands the whole item to the view.
     */
    override fun onBindViewHolder(item: FiltersListItem.DurationFilterItem, holder: ViewHolder, payloads: List<Any>) {
        holder.view.setData(item)
    }

    /**
     * The as? cast skips holders of other types instead of throwing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: DurationFilterView) : RecyclerView.ViewHolder(view)
}
