/*
 * Renders the same-airports filter item as a switch row in a RecyclerView list. The delegate
 * inflates the switch layout and hands each bound item to its ViewHolder. The ViewHolder
 * subscribes to the filter and mirrors its enabled flag into the switch. A click anywhere on the
 * row toggles the filter. Recycling disposes the subscription, so a reused holder follows just one
 * item at a time.
 */
package cyvatix.flights.search.filters.presentation.sameairports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.SameAirportsFilterItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.*

import timber.log.Timber

internal class SameAirportsFiltersDelegate : AbsListItemAdapterDelegate<SameAirportsFilterItem, FiltersListItem, SameAirportsFiltersDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_filter_switch,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Claims only SameAirportsFilterItem entries, which keeps the typed item in onBindViewHolder
     * valid.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int) =
        item is SameAirportsFilterItem

    /**
     * Payloads are ignored; every bind resubscribes from scratch.
     */
    override fun onBindViewHolder(item: SameAirportsFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The safe cast makes this do nothing for a holder of any other type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var disposable: Disposable = Disposables.empty()
        private var item: SameAirportsFilterItem? = null

        init {
            // The listener is set once per holder and reads item at click time, so it acts on the
            // currently bound item and does nothing after dispose.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.filter?.toggle()
                }
            })
            // The title never changes, so it is set once here rather than on every bind.
            tvTitle.text = itemView.resources.getString(R.string.filters_title_same_airports)
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: SameAirportsFilterItem) {
            // Disposing before subscribing leaves at most one live subscription per holder across
            // rebinds.
            dispose()
            this.item = item
            disposable = item.filter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The switch is driven only by filter emissions, not directly by the click.
                    filterSwitch.isChecked = it.isEnabled
                }, Timber::e)
        }
    }
}
