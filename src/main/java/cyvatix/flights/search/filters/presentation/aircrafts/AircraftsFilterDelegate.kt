/*
 * Shows the aircraft filter group as one picker row in a delegate-based RecyclerView adapter and
 * claims only AircraftFiltersGroupItem entries. Binding stores the item and subscribes to its
 * filter stream, and each emission is handled on the main thread by redrawing the chip. dispose()
 * cancels that subscription and forgets the item, and it runs before every bind and on recycling.
 * Row clicks go to Callback.
 */
package cyvatix.flights.search.filters.presentation.aircrafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.AircraftFiltersGroupItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

class AircraftsFilterDelegate(private val callback: Callback) : AbsListItemAdapterDelegate<AircraftFiltersGroupItem, FiltersListItem, AircraftsFilterDelegate.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The same picker layout is inflated with attachToRoot false, and RecyclerView adds the
        // view to the parent.
        return ViewHolder(inflater.inflate(R.layout.view_filter_picker, parent, false))
    }

    public override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean {
        return item is AircraftFiltersGroupItem
    }

    public override fun onBindViewHolder(item: AircraftFiltersGroupItem, vh: ViewHolder, payloads: List<Any>) {
        vh.bind(item)
    }

    /**
     * Stops updates from the old subscription once the view is handed back for reuse.
     */
    public override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChip: TextView = itemView.findViewById(R.id.tvChip)
        private var data: AircraftFiltersGroupItem? = null
        /**
         * Starts as an empty disposable, so the dispose() call at the start of the first bind has
         * nothing to cancel.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            // Registered once when the holder is created and independent of the bound item.
            itemView.onSafeClick { callback.aircraftsFiltersClicked() }
        }

        fun dispose() {
            disposable.dispose()
            data = null
        }

        fun bind(item: AircraftFiltersGroupItem) {
            // Disposing before storing the new item keeps only one live subscription per holder.
            dispose()
            this.data = item

            tvTitle.setText(R.string.filters_title_section_aircrafts)
            // Only the fact of an emission matters, because setState reads the current state from
            // data. Stream errors go to Timber and end the subscription.
            disposable = item.filter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState() }, Timber::e)
        }

        fun setState() {
            // Nothing is drawn if data was cleared by dispose() or no item is bound yet.
            data?.filter?.isEnabled?.let { isEnabled ->
                data?.filter?.enabledFilters()?.size?.let {
                    with(tvChip) {
                        // A disabled filter always shows the "all" text. An enabled filter with,
                        // say, 2 enabled entries shows the selected label with 2.
                        if (isEnabled.not()) {
                            setText(R.string.all)
                        } else {
                            text = itemView.resources.getString(R.string.filters_label_picker_selected, it)
                        }

                        // The chip's enabled state follows the filter's.
                        this.isEnabled = isEnabled
                    }
                }
            }
        }
    }

    /**
     * Implemented by the screen hosting the list to react to taps on the aircraft row.
     */
    interface Callback {
        fun aircraftsFiltersClicked()
    }
}
