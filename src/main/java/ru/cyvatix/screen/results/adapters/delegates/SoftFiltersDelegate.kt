/*
 * Shows the soft filters card, selected for SoftFiltersViewModel items, with two actions on the
 * shared tip card: the main button asks the listener to change dates and the second button to
 * change filters. Both handlers and both texts are fixed when the holder is created, since neither
 * depends on the item.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.SoftFiltersViewModel

/** The soft filters card: nothing matched, so it offers other dates or other filters. */
class SoftFiltersDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<SoftFiltersViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is SoftFiltersViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_soft_filters_title, R.string.results2_soft_filters_text)
            setButton(R.string.results2_action_change_dates) { listener.onSoftFiltersChangeDateClicked() }
            // Here the second button is made visible alongside the first.
            setSecondButton(R.string.results2_action_change_filters) { listener.onSoftFiltersChangeFiltersClicked() }
        }

    override fun onBindViewHolder(item: SoftFiltersViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) = Unit

    interface Listener {
        fun onSoftFiltersChangeDateClicked()
        fun onSoftFiltersChangeFiltersClicked()
    }
}
