/*
 * Adapter delegate for the ApplyPrevFiltersItem row: a single full-width 16sp TextView with a
 * fixed string and 16dp padding on every side. A tap is forwarded to the callback as
 * applyPrevFiltersClicked. The item carries no data, so everything is set up once, when the holder
 * is created.
 */
package cyvatix.flights.search.filters.presentation.prevfilters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem

/**
 * The "apply the filters of the previous search" row, shown while those filters can be restored.
 */
class ApplyPrevFiltersDelegate(private val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.ApplyPrevFiltersItem, FiltersListItem, ApplyPrevFiltersDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.ApplyPrevFiltersItem

    /**
     * The text and the click listener are set here, not at bind, because they are the same for
     * every item; the listener captures only the callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            textSize = 16f
            setText(R.string.filters_apply_previous)
            // Clicks go through MonkeySafeClickListener, and only its onSafeClick reaches the
            // callback.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: android.view.View) {
                    callback.applyPrevFiltersClicked()
                }
            })
        }
        return ViewHolder(view)
    }

    /**
     * Nothing to bind; a reused holder already shows the only text this row has.
     */
    override fun onBindViewHolder(item: FiltersListItem.ApplyPrevFiltersItem, holder: ViewHolder, payloads: List<Any>) = Unit

    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * The one action the row reports to whoever built the delegate.
     */
    interface Callback {
        fun applyPrevFiltersClicked()
    }
}
