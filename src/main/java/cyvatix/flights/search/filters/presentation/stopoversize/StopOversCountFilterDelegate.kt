/*
 * Each holder creates one StopOversCountFilterView and one StopOversCountFilterPresenter for it,
 * and the presenter lives as long as the holder. Binding passes the item to the presenter rather
 * than to the view. Recycling disposes the presenter, and the next bind ties it to a filter again.
 */
package cyvatix.flights.search.filters.presentation.stopoversize

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * Binds the stop-over count row: the slider view and the presenter that ties it to the filter.
 */
internal class StopOversCountFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.StopOversCountFilterItem, FiltersListItem, StopOversCountFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.StopOversCountFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(StopOversCountFilterView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(item: FiltersListItem.StopOversCountFilterItem, holder: ViewHolder, payloads: List<Any>) {
        holder.presenter.setData(item)
    }

    /**
     * The as? cast skips holders of other types, so only this delegate's presenters are disposed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.presenter?.dispose()
    }

    class ViewHolder(view: StopOversCountFilterView) : RecyclerView.ViewHolder(view) {
        /**
         * Created once with the holder and reused across every later bind and recycle of that row.
         */
        val presenter = StopOversCountFilterPresenter(view)
    }
}
