/*
 * The row starts as an empty vertical layout. Each bind drops the old subscriptions and child
 * views, then adds one check box for each of the baggage, stop-overs and payment filters that the
 * item holds. Each box follows its filter's observe stream on the main thread and writes user
 * clicks back to the filter, and recycling the holder ends those subscriptions.
 */
package cyvatix.flights.search.filters.presentation.popular

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * The popular filters row: baggage, non-stop flights and the payment filter as check boxes. The
 * non-stop box narrows the stop-over count to zero; unchecking it restores the full range.
 */
internal class PopularFiltersDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.PopularFiltersItem, FiltersListItem, PopularFiltersDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.PopularFiltersItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, 0, padding, 0)
        }
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(item: FiltersListItem.PopularFiltersItem, holder: ViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    class ViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

        /**
         * Holds one subscription per added box; clearing it on rebind or recycle stops the boxes
         * of an earlier item from updating.
         */
        private val disposables = CompositeDisposable()

        fun bind(item: FiltersListItem.PopularFiltersItem) {
            // Subscriptions are dropped before the boxes are removed, so no old stream writes to a
            // detached box; an item with all three filters null leaves the row empty.
            dispose()
            layout.removeAllViews()
            item.baggageFilter?.let { filter ->
                addBox(R.string.filters_popular_baggage, filter, isChecked = { it.isEnabled }) { filter.toggle() }
            }
            // Checked while the upper bound of the params is 0. A check with initialParams 0..3
            // sets params to 0..0, and an uncheck restores 0..3. When initialParams is null,
            // params become null either way.
            item.stopOversFilter?.let { filter ->
                addBox(R.string.filters_popular_non_stop, filter, isChecked = { filter.params?.endInclusive == 0 }) { checked ->
                    val bounds = filter.initialParams
                    filter.params = if (checked && bounds != null) StopOversCountFilterParams(bounds.start, 0) else bounds
                }
            }
            item.uzcardPaymentFilter?.let { filter ->
                addBox(R.string.filters_popular_uzcard, filter, isChecked = { it.isEnabled }) { filter.toggle() }
            }
        }

        /**
         * onChecked receives the box state after the click has toggled it.
         */
        private fun addBox(title: Int, filter: Filter<*>, isChecked: (Filter<*>) -> Boolean, onChecked: (Boolean) -> Unit) {
            val box = AppCompatCheckBox(layout.context).apply { setText(title) }
            layout.addView(box)
            // A click listener rather than a change listener: the isChecked writes from the
            // subscription fire no click, so filter updates do not loop back into the filter.
            box.setOnClickListener { onChecked(box.isChecked) }
            filter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The box is enabled only while the filter state is AVAILABLE. Stream errors
                    // are logged and end that box's updates.
                    box.isEnabled = it.state == Filter.State.AVAILABLE
                    box.isChecked = isChecked(it)
                }, Timber::e)
                .addTo(disposables)
        }

        /**
         * clear, unlike dispose, leaves the CompositeDisposable able to take the subscriptions of
         * the next bind.
         */
        fun dispose() {
            disposables.clear()
        }
    }
}
