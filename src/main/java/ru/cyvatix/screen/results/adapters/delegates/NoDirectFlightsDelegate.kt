/*
 * Renders the note about missing direct flights, picked for NoDirectFlightsViewModel items, on the
 * shared tip card. It takes no listener: texts are fixed and the main button is hidden when the
 * holder is created, and binding changes nothing.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.NoDirectFlightsViewModel

/** A note that no direct flights were found; it has no action. */
class NoDirectFlightsDelegate :
    AbsListItemAdapterDelegate<NoDirectFlightsViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is NoDirectFlightsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_no_direct_flights_title, R.string.results2_no_direct_flights_text)
            // The button is hidden since this note offers no action.
            hideButton()
        }

    override fun onBindViewHolder(item: NoDirectFlightsViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) = Unit
}
