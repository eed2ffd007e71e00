/*
 * Shows the airlines row of the filters list, with a fixed title and a chip that reads either the
 * "all" label or a count of enabled airline filters. The delegate claims only
 * AirlineFiltersGroupItem entries, inflates the shared picker layout and passes each bind to its
 * view holder. The holder subscribes to the item's filters observable on the computation scheduler
 * and updates the chip on the main thread. It drops that subscription on every rebind and on
 * recycle, so a reused row never reacts to an older item. Taps go to the Callback.
 */
package cyvatix.flights.search.filters.presentation.airlines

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

class AirlinesFilterDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.AirlineFiltersGroupItem, FiltersListItem, AirlinesFilterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filter_picker, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FiltersListItem,
        items: List<FiltersListItem>,
        position: Int
    ): Boolean = item is FiltersListItem.AirlineFiltersGroupItem

    override fun onBindViewHolder(
        item: FiltersListItem.AirlineFiltersGroupItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Disposing here stops a row that has scrolled away from still receiving filter updates.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvChip = itemView.findViewById<TextView>(R.id.tvChip)
        private var data: FiltersListItem.AirlineFiltersGroupItem? = null
        /**
         * Starts as an empty disposable so that the first bind can dispose it without a null
         * check.
         */
        private var disposable = Disposables.empty()

        init {
            // The listener is set once per holder, not per bind, and passes no item, so the host
            // decides what to open.
            itemView.onSafeClick { callback.airlinesFiltersClicked() }
        }

        fun dispose() {
            disposable.dispose()
            data = null
        }

        fun bind(item: FiltersListItem.AirlineFiltersGroupItem) {
            // Cancels the previous item's subscription before the new item is stored.
            dispose()
            this.data = item
            tvTitle.setText(R.string.filters_title_section_airlines)
            disposable = item.filters.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState() }, { Timber.e(it) })
        }

        fun setState() {
            val currentData = data ?: return
            // If filters is null, the method returns before changing anything, and the chip keeps
            // its earlier text.
            val checked = currentData.filters?.isEnabled ?: return
            val size = data?.filters?.enabledFilters()?.size ?: return
            // Example: enabled with three enabled filters shows the selected label formatted with
            // 3, while disabled shows the all label. The chip's enabled state mirrors the same
            // flag.
            if (!checked) tvChip.setText(R.string.all) else tvChip.text = itemView.resources.getString(R.string.filters_label_picker_selected, size)
            tvChip.isEnabled = checked
        }
    }

    interface Callback {
        fun airlinesFiltersClicked()
    }
}
