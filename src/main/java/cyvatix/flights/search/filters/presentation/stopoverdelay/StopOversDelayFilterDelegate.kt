/*
 * Creates one full-width StopOverDelayFilterView per holder and hands the whole filter item to it
 * on every bind. Payloads are ignored, so even a partial update runs a full setData. When the row
 * is recycled the view is disposed. A reused holder only follows a filter again after the next
 * setData.
 */
package cyvatix.flights.search.filters.presentation.stopoverdelay

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the StopOversDelayFilterItem row to a [StopOverDelayFilterView]; the view follows its filter until the row is recycled.
 */
internal class StopOversDelayFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.StopOversDelayFilterItem, FiltersListItem, StopOversDelayFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.StopOversDelayFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(StopOverDelayFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(item: FiltersListItem.StopOversDelayFilterItem, holder: ViewHolder, payloads: List<Any>) {
        holder.view.setData(item)
    }

    /**
     * The callback takes the general holder type. The as? cast gives null for other holder types,
     * so only this delegate's views are disposed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: StopOverDelayFilterView) : RecyclerView.ViewHolder(view)
}
