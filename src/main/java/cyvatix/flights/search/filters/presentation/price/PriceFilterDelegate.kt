/*
 * Supplies the price filter row of the filters list: rows of type PriceFilterItem get a full-width
 * PriceFilterView, which receives the whole item on each bind and is disposed when its holder is
 * recycled.
 */
package cyvatix.flights.search.filters.presentation.price

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the PriceFilterItem row to a [PriceFilterView]; the view follows its filter until the row is recycled.
 */
internal class PriceFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.PriceFilterItem, FiltersListItem, PriceFilterDelegate.ViewHolder>() {

    /**
     * Only the item's type is checked, so any PriceFilterItem uses this delegate, whatever its
     * position.
     */
    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.PriceFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(PriceFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(item: FiltersListItem.PriceFilterItem, holder: ViewHolder, payloads: List<Any>) {
        // Payloads are ignored; even a partial change passes the whole item again.
        holder.view.setData(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holders from other delegates fail the safe cast and are skipped.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: PriceFilterView) : RecyclerView.ViewHolder(view)
}
