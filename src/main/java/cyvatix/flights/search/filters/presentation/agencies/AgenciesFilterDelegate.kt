/*
 * Shows the agencies filter group as one row in a RecyclerView adapter made of adapter delegates.
 * It claims AgencyFiltersGroupItem entries, inflates the shared picker layout and binds them. Each
 * bind subscribes to the item's filter stream on the main thread and redraws the chip on every
 * emission. Recycling or rebinding disposes that subscription and clears the bound item, and row
 * clicks go to Callback.
 */
package cyvatix.flights.search.filters.presentation.agencies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.AgencyFiltersGroupItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

class AgenciesFilterDelegate(private val callback: Callback) : AbsListItemAdapterDelegate<AgencyFiltersGroupItem, FiltersListItem, AgenciesFilterDelegate.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches item views itself.
        return ViewHolder(inflater.inflate(R.layout.view_filter_picker, parent, false))
    }

    public override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean {
        return item is AgencyFiltersGroupItem
    }

    public override fun onBindViewHolder(item: AgencyFiltersGroupItem, vh: ViewHolder, payloads: List<Any>) {
        vh.bind(item)
    }

    /**
     * Without disposing here, a recycled holder would keep its subscription and keep redrawing a
     * chip that now belongs to another position. The safe cast leaves other holder types alone.
     */
    public override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChip: TextView = itemView.findViewById(R.id.tvChip)
        private var data: AgencyFiltersGroupItem? = null
        /**
         * Starts as an empty disposable so dispose() works before the first bind.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            // Set once per holder, not per bind, because the click does not depend on which item
            // is bound.
            itemView.onSafeClick { callback.agenciesFiltersClicked() }
        }

        fun dispose() {
            disposable.dispose()
            data = null
        }

        fun bind(item: AgencyFiltersGroupItem) {
            // Cancels the previous item's subscription first, so a reused holder never reacts to
            // the old filter.
            dispose()

            this.data = item

            tvTitle.setText(R.string.filters_title_section_agencies)
            // The emitted value is ignored and setState rereads the state from data. Errors are
            // logged and end the subscription.
            disposable = item.filter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState() }, Timber::e)
        }

        fun setState() {
            // Returns without touching the chip when no item is bound, for example after
            // dispose().
            val isEnabled = data?.filter?.isEnabled ?: return

            // Example: an enabled filter with 3 enabled entries shows the selected label formatted
            // with 3. A disabled filter shows the "all" text whatever the count is.
            data?.filter?.enabledFilters()?.size?.let {
                with(tvChip) {
                    if (isEnabled.not()) {
                        setText(R.string.all)
                    } else {
                        text = itemView.resources.getString(R.string.filters_label_picker_selected, it)
                    }

                    this.isEnabled = isEnabled
                }
            }
        }
    }

    interface Callback {
        fun agenciesFiltersClicked()
    }
}
