/*
 * Adapter delegate for the arrival time rows of the filters list. It builds each
 * ArrivalTimeFilterView in code, full width and as tall as its content. On every bind it passes
 * the item to setData, and it calls the view's dispose when RecyclerView recycles the holder.
 */
package cyvatix.flights.search.filters.presentation.arrivaltime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the ArrivalTimeFilterItem row to a [ArrivalTimeFilterView]; the view follows its filter until the row is recycled.
 */
internal class ArrivalTimeFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.ArrivalTimeFilterItem, FiltersListItem, ArrivalTimeFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.ArrivalTimeFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ArrivalTimeFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    /**
     * Payloads are ignored, so a partial rebind still hands the whole item to the view.
     */
    override fun onBindViewHolder(item: FiltersListItem.ArrivalTimeFilterItem, holder: ViewHolder, payloads: List<Any>) {
        holder.view.setData(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The as? cast skips holders of other types instead of throwing, and the view is disposed
        // only after the base handling.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: ArrivalTimeFilterView) : RecyclerView.ViewHolder(view)
}
