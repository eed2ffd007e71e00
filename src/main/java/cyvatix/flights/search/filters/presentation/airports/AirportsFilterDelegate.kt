/*
 * Shows the airports row of the filters list, with a fixed title and a chip that reads either the
 * "all" label or a count of enabled airport filters. The delegate handles only
 * AirportFiltersGroupItem entries, inflates the shared picker layout and forwards each bind to its
 * view holder. On bind, the holder subscribes to the item's filter observable, subscribing on the
 * computation scheduler and delivering on the main thread, where each emission refreshes the chip.
 * The subscription is disposed on rebind and on recycle, so a reused row only follows its current
 * item. Clicks are passed to the Callback.
 */
package cyvatix.flights.search.filters.presentation.airports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AirportsFilterDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.AirportFiltersGroupItem, FiltersListItem, AirportsFilterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filter_picker, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FiltersListItem,
        items: List<FiltersListItem>,
        position: Int
    ): Boolean = item is FiltersListItem.AirportFiltersGroupItem

    override fun onBindViewHolder(
        item: FiltersListItem.AirportFiltersGroupItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Releases the subscription once the row leaves the screen, so off-screen rows do no work.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvChip = itemView.findViewById<TextView>(R.id.tvChip)
        private var data: FiltersListItem.AirportFiltersGroupItem? = null
        /**
         * The empty initial value lets the first bind call dispose() unconditionally.
         */
        private var disposable = Disposables.empty()

        init {
            // Bound once when the holder is created, and the callback carries no item, because
            // every airports row opens the same picker.
            itemView.onSafeClick { callback.airportsFiltersClicked() }
        }

        fun dispose() {
            disposable.dispose()
            data = null
        }

        fun bind(item: FiltersListItem.AirportFiltersGroupItem) {
            // Clears any earlier subscription and item so that emissions from the old item cannot
            // reach this row.
            dispose()
            this.data = item
            tvTitle.setText(R.string.filters_title_section_airports)
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState() }, { Timber.e(it) })
        }

        fun setState() {
            val currentData = data ?: return
            // Returns early when there is no item or no filter, leaving the chip as it was.
            val checked = currentData.filter?.isEnabled ?: return
            val size = data?.filter?.enabledFilters()?.size ?: return
            // For example, a disabled filter shows the all label, and an enabled one with two
            // enabled filters shows the selected label with 2.
            if (!checked) tvChip.setText(R.string.all) else tvChip.text = itemView.resources.getString(R.string.filters_label_picker_selected, size)
            tvChip.isEnabled = checked
        }
    }

    interface Callback {
        fun airportsFiltersClicked()
    }
}
