/*
 * Adapter delegate for the departure time rows of the filters list. It builds each
 * DepartureTimeFilterView in code, full width and as tall as its content, and wires it to the
 * delegate's listener. It passes the item to setData on every bind and calls the view's dispose
 * when the holder is recycled.
 */
package cyvatix.flights.search.filters.presentation.departuretime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the DepartureTimeFilterItem row to a [DepartureTimeFilterView]; the view follows its filter until the row is recycled.
 */
internal class DepartureTimeFilterDelegate(private val listener: DepartureTimeFilterView.Listener) :
    AbsListItemAdapterDelegate<FiltersListItem.DepartureTimeFilterItem, FiltersListItem, DepartureTimeFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.DepartureTimeFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(DepartureTimeFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every view this delegate creates reports to the one listener given to its
            // constructor.
            listener = this@DepartureTimeFilterDelegate.listener
        })

    /**
     * Payloads are ignored; each bind hands the whole item to the view.
     */
    override fun onBindViewHolder(item: FiltersListItem.DepartureTimeFilterItem, holder: ViewHolder, payloads: List<Any>) {
        holder.view.setData(item)
    }

    /**
     * The safe cast leaves holders of other types untouched; the view is disposed after the base
     * handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: DepartureTimeFilterView) : RecyclerView.ViewHolder(view)
}
